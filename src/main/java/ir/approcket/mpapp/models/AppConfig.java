package ir.approcket.mpapp.models;

/** The app's settings from its panel; debug mode "1" shows the technical side of errors too. */
public class AppConfig {
    private String appDebugMode;

    public static AppConfig fromJson(String json) {
        return Json.one(json, AppConfig.class);
    }

    public String getAppDebugMode() {
        return appDebugMode;
    }
}
