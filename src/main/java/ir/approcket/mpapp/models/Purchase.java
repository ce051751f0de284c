package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A purchase of the user's, shown by its title. */
public class Purchase {
    public String title;

    public static ArrayList<Purchase> fromJsonArray(String json) {
        return Json.list(json, Purchase.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
