package ir.approcket.mpapp.models;

/**
 * The server's plain answer: a code with its text in Persian and in English. Requests that only
 * act answer with it, and error answers carry it as their body.
 */
public class Bs5Response {
    private Integer code;
    private String fa;
    private String en;

    public static Bs5Response fromJson(String json) {
        return Json.one(json, Bs5Response.class);
    }

    public Integer getCode() {
        return code;
    }

    public String getFa() {
        return fa;
    }

    public String getEn() {
        return en;
    }
}
