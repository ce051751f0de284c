package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** An order placed through a form, shown by its title. */
public class FormOrder {
    public String title;

    public static FormOrder fromJson(String json) {
        return Json.one(json, FormOrder.class);
    }

    public static ArrayList<FormOrder> fromJsonArray(String json) {
        return Json.list(json, FormOrder.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
