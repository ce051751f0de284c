package ir.approcket.mpapp.models;

/**
 * The texts that the app shows, which the panel may change. Each has a built-in Persian default,
 * kept where the settings give no text for it.
 */
public class Texts {
    private String errorServerOrInternetDown = "ارتباط با سرور برقرار نشد؛ اینترنت خود را بررسی کنید.";
    private String errorReadingAnswer = "پاسخ سرور خوانده نشد.";
    private String errorBadAnswer = "پاسخ سرور نامعتبر است.";
    private String errorUnknown = "خطای ناشناخته";
    private String errorServer = "خطا در سرور؛ کمی بعد دوباره تلاش کنید.";
    private String errorLoading = "بارگذاری انجام نشد.";

    public static Texts fromJson(String json) {
        return Json.one(json, Texts.class);
    }

    public String getErrorServerOrInternetDown() {
        return errorServerOrInternetDown;
    }

    public String getErrorReadingAnswer() {
        return errorReadingAnswer;
    }

    public String getErrorBadAnswer() {
        return errorBadAnswer;
    }

    public String getErrorUnknown() {
        return errorUnknown;
    }

    public String getErrorServer() {
        return errorServer;
    }

    public String getErrorLoading() {
        return errorLoading;
    }
}
