package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** An item in the shopping cart, shown by its title. */
public class CartItem {
    public String title;

    public static ArrayList<CartItem> fromJsonArray(String json) {
        return Json.list(json, CartItem.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
