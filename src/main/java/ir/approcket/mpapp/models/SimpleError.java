package ir.approcket.mpapp.models;

/** An error that a screen shows: its code and the message for the user. */
public class SimpleError {
    private final Integer code;
    private final String message;

    public SimpleError(Integer code, String message) {
        this.code = code;
        this.message = message;
    }

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
