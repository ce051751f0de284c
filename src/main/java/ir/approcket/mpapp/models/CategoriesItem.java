package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A category of posts, shown by its title. */
public class CategoriesItem {
    public String title;

    public static CategoriesItem fromJson(String json) {
        return Json.one(json, CategoriesItem.class);
    }

    public static ArrayList<CategoriesItem> fromJsonArray(String json) {
        return Json.list(json, CategoriesItem.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
