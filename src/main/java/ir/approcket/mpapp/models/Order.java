package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** An order of the shop, shown by its title. */
public class Order {
    public String title;

    public static Order fromJson(String json) {
        return Json.one(json, Order.class);
    }

    public static ArrayList<Order> fromJsonArray(String json) {
        return Json.list(json, Order.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
