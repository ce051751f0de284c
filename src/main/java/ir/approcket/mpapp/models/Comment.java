package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A comment on a post. */
public class Comment {
    public String text;

    public static ArrayList<Comment> fromJsonArray(String json) {
        return Json.list(json, Comment.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return text;
    }
}
