package ir.approcket.mpapp.models;

import java.util.ArrayList;

/** A post of a category, shown by its title. */
public class Post {
    public String title;

    public static ArrayList<Post> fromJsonArray(String json) {
        return Json.list(json, Post.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
