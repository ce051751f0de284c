package ir.approcket.mpapp.dataproviders;

import ir.approcket.mpapp.models.SimpleError;
import ir.approcket.mpapp.models.Texts;

/**
 * Builds the errors that the request callbacks hand to a screen when the server gives no usable
 * answer, each with a code of its own and a text from Texts.
 */
public class ErrorBuilder {
    private final Texts texts;

    public ErrorBuilder(Texts texts) {
        this.texts = texts;
    }

    /** No answer came: the server or the internet is down. */
    public SimpleError g() {
        return new SimpleError(1023, texts.getErrorServerOrInternetDown());
    }

    /** The answer's body could not be read. */
    public SimpleError h() {
        return new SimpleError(1024, texts.getErrorReadingAnswer());
    }

    /** The body is not the data that the request expects. */
    public SimpleError f() {
        return new SimpleError(1025, texts.getErrorBadAnswer());
    }

    /** An error answer whose body is not a Bs5Response: it carries the HTTP status. */
    public SimpleError i(int code) {
        return new SimpleError(code, texts.getErrorUnknown() + " (" + code + ")");
    }

    /** A server error, status 500 to 598. */
    public SimpleError j() {
        return new SimpleError(1026, texts.getErrorServer());
    }
}
