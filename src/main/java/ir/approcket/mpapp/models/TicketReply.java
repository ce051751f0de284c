package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A reply in a support ticket. */
public class TicketReply {
    public String text;

    public static ArrayList<TicketReply> fromJsonArray(String json) {
        return Json.list(json, TicketReply.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return text;
    }
}
