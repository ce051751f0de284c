package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A signed-in session of the user's account: its id, which ending it sends back, and its device. */
public class Session {
    public String id;
    public String title;

    public static ArrayList<Session> fromJsonArray(String json) {
        return Json.list(json, Session.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
