package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A support ticket, shown by its title. */
public class Ticket {
    public String title;

    public static Ticket fromJson(String json) {
        return Json.one(json, Ticket.class);
    }

    public static ArrayList<Ticket> fromJsonArray(String json) {
        return Json.list(json, Ticket.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
