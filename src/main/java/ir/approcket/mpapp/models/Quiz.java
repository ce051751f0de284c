package ir.approcket.mpapp.models;

/** A quiz, shown by its title. */
public class Quiz {
    public String title;

    public static Quiz fromJson(String json) {
        return Json.one(json, Quiz.class);
    }

    /** The line that a screen shows for it. */
    @Override
    public String toString() {
        return title;
    }
}
