/*
 * Serves as one adaptable object whose int kind, fixed at construction, decides which of three
 * roles it plays. As a supplier, get() builds a new object from the inputs held in b and c. As a
 * message sink, the methods a to g turn each call into an Hm entry that h() places on the
 * LinkedBlockingQueue held in c. As a Retrofit Callback, onResponse and onFailure read an HTTP
 * result and report it to the screen callback in b, taking error values and texts from the
 * OnlineDAO in c. The fields b and c are untyped and read back through unchecked casts, so each
 * caller must store objects that suit the kind it picks.
 */
package ir.tapsell.plus;

import android.content.Context;

import com.google.gson.JsonParseException;

import ir.approcket.mpapp.activities.ActiveSessionsActivity.SessionsCallback;
import ir.approcket.mpapp.activities.FormOrdersListActivity.FormOrdersCallback;
import ir.approcket.mpapp.activities.LogOutDialogActivity.LogOutCallback;
import ir.approcket.mpapp.activities.OrderActivity.OrderCallback;
import ir.approcket.mpapp.activities.QuizActivity.QuizCallback;
import ir.approcket.mpapp.activities.TicketShowActivity.TicketCallback;
import ir.approcket.mpapp.activities.TicketsActivity.TicketsCallback;
import ir.approcket.mpapp.dataproviders.OnlineDAO;
import ir.approcket.mpapp.fragments.CartListFragment.CartCallback;
import ir.approcket.mpapp.fragments.account.RegisterFragment.RegisterCallback;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.CartItem;
import ir.approcket.mpapp.models.FormOrder;
import ir.approcket.mpapp.models.Order;
import ir.approcket.mpapp.models.Quiz;
import ir.approcket.mpapp.models.Session;
import ir.approcket.mpapp.models.SimpleError;
import ir.approcket.mpapp.models.Ticket;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One callback object for several call sites. kind picks the behaviour: kind 2 and any other
 * unlisted kind are served by get(), and kinds 3 to 10 by the Retrofit callbacks. Any kind not in
 * 3 to 10 falls through to the order callback in onFailure and onResponse.
 */
public final class Z9 implements Af, va, Callback {

    // Selects which of the callbacks or factories below this instance serves.
    public final int kind;
    /**
     * Holds the OnlineDAO for the Retrofit kinds, the queue for h(), or an input for get(); a
     * wrong type shows up only as a ClassCastException at the first cast that reads it.
     */
    public Object c;
    /**
     * Holds the callback notified by onResponse and onFailure, the Gm stored in each queued entry,
     * or an input for get().
     */
    public Object b;

    /**
     * Leaves b and c null, so they must be assigned through the public fields before any method
     * that reads them; h() in particular throws NullPointerException on the add while c is null.
     */
    public Z9(int kind) {
        this.kind = kind;
    }

    /**
     * The callback type must match the kind, because onFailure and onResponse cast b to it without
     * checking. For example, kind 3 needs a QuizActivity.QuizCallback.
     */
    public Z9(OnlineDAO dao, Object callback, int kind) {
        this.kind = kind;
        this.c = dao;
        this.b = callback;
    }

    /**
     * The first argument goes to b and the second to c, the reverse of the OnlineDAO constructor,
     * where the dao goes to c and the callback to b.
     */
    public Z9(va prod, Mj prov, int kind) {
        this.kind = kind;
        this.b = prod;
        this.c = prov;
    }

    /**
     * The methods a, b, c, e and f discard their arguments and queue an entry with a null payload,
     * so their entries are identical to one another; only d and g pass data on.
     */
    @Override
    public void a(String message) {
        h(null);
    }

    @Override
    public void b(String message, Throwable cause) {
        h(null);
    }

    @Override
    public void c(String message) {
        h(null);
    }

    @Override
    public void d(String message, Date when) {
        // The payload order is date first, then message; for example d("x", t) queues {t, "x"}.
        h(new Object[]{when, message});
    }

    @Override
    public void e(String message) {
        h(null);
    }

    @Override
    public void f(String message) {
        h(null);
    }

    @Override
    public void g(String message) {
        // Queues the message alone as a one-element array.
        h(new Object[]{message});
    }

    /**
     * Creates a new object on every call with no caching, so two calls never return the same
     * instance.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            // Runs for every kind except 2, including the Retrofit kinds 3 to 10; it needs b to be
            // a D6 and c an Mj, and ca.a.a is read afresh on each call.
            default: {
                ia first = new ia(26);
                ia second = new ia(24);
                Object shared = ca.a.a.get();
                Object fromProvider = ((D6) this.b).get();
                return new yk(first, second, (ba) shared, (Jk) fromProvider, (Mj) this.c);

            }
            // Expects b to be a p3 whose field b holds a Context, and c to be a D6; the context is
            // passed through unchanged.
            case 2: {
                Context context = (Context) ((p3) this.b).b;
                Object provided = ((D6) this.c).get();
                return new ih(context, (C6) provided);
            }
        }
    }

    /**
     * Builds a fresh Hm per call that pairs the object in b with the payload, then appends it to
     * the queue in c. add does not block; on a full bounded queue it throws IllegalStateException.
     * A null payload is accepted because only the Hm itself is queued.
     */
    public void h(Object[] payload) {
        Hm entry = new Hm();
        entry.a = (Gm) this.b;
        entry.b = payload;

        ((LinkedBlockingQueue) this.c).add(entry);
    }

    /**
     * Retrofit calls this when no HTTP response arrived, such as on a network error; every kind
     * except 10 ignores the throwable and reports the value from errorBuilder.g().
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 3:
                ((QuizCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 4:
                ((RegisterCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 5:
                ((LogOutCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 6:
                ((SessionsCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 7:
                ((TicketsCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 8:
                OnlineDAO ticketDao = (OnlineDAO) this.c;
                // TicketCallback.onError takes no arguments, so the ticket screen receives no
                // error detail on this path.
                ticketDao.errorBuilder.g();
                ((TicketCallback) this.b).onError();
                return;
            case 9:
                ((FormOrdersCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
            case 10:
                CartCallback cartCallback = (CartCallback) this.b;
                // A throwable with no message yields an empty string, so the debug text below is
                // never null.
                String message = throwable.getMessage() != null ? throwable.getMessage() : "";
                // Caps the detail at 150 characters: a 400-character message keeps its first 150,
                // a 40-character one stays whole, and an empty one stays empty.
                String str = message.substring(0, Math.min(message.length(), 150));
                OnlineDAO dao = (OnlineDAO) this.c;
                AppConfig appConfig = dao.appConfig;
                // Uses the fixed code 1023. Only when appConfig exists and its debug mode is "1"
                // is the truncated detail appended after a blank line; with appConfig null or
                // debug off, users see just the text from getErrorServerOrInternetDown().
                cartCallback.onError(new SimpleError(
                        1023,
                        (appConfig != null && appConfig.getAppDebugMode().equals("1"))
                                ? dao.texts.getErrorServerOrInternetDown() + "\n\n" + str
                                : dao.texts.getErrorServerOrInternetDown()
                ));
                return;
            default:
                ((OrderCallback) this.b).onError(
                        ((OnlineDAO) this.c).errorBuilder.g()
                );
                return;
        }
    }

    /**
     * Each branch follows one ladder. A 2xx response has its body read and parsed into the model
     * for onSuccess. Any other code below 500, or at 599 and above, has its error body parsed as a
     * Bs5Response to build a SimpleError. Codes 500 to 598 get errorBuilder.j(). A failed read
     * maps to errorBuilder.h() for success bodies and errorBuilder.i(code) for error bodies. A
     * parse failure maps to errorBuilder.f() or errorBuilder.i(code) respectively.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 3:
                // isSuccessful is true only for codes 200 to 299, so a 3xx also takes the
                // error-body path below.
                boolean isSuccessful = response.isSuccessful();
                QuizCallback quizCallback = (QuizCallback) this.b;
                OnlineDAO dao = (OnlineDAO) this.c;
                if (isSuccessful) {
                    String str = "";
                    try {
                        // string() reads the whole body into memory and closes it. This branch
                        // catches any Exception, so a null body, which Retrofit gives for a 204 or
                        // 205, also ends in errorBuilder.h(). The other branches catch only
                        // IOException here.
                        str = ((ResponseBody) response.body()).string();
                    } catch (Exception e) {
                        quizCallback.onError(dao.errorBuilder.h());
                        return;
                    }
                    try {
                        // A JsonParseException from Quiz.fromJson maps to errorBuilder.f(); only
                        // this branch also prints the stack trace.
                        quizCallback.onSuccess(Quiz.fromJson(str));
                        return;
                    } catch (JsonParseException e2) {
                        e2.printStackTrace();
                        quizCallback.onError(dao.errorBuilder.f());
                        return;
                    }
                }
                int code = response.code();
                // Splits the failures. For 404 or 302 the server's own error body is used. For 503
                // the result of errorBuilder.j() is used. A code of 599 or above is handled like a
                // 4xx, because the upper bound excludes it.
                if (code < 500 || code >= 599) {
                    String string = "";
                    try {
                        // Retrofit gives an unsuccessful response a non-null errorBody; if reading
                        // it fails, errorBuilder.i receives the HTTP status code.
                        string = response.errorBody().string();
                    } catch (Exception e3) {
                        quizCallback.onError(dao.errorBuilder.i(code));
                        return;
                    }
                    try {
                        // The SimpleError takes its code and getFa() text from the server's body,
                        // not the HTTP status; a body that fails to parse as a Bs5Response falls
                        // back to errorBuilder.i(code).
                        Bs5Response apiOutput = Bs5Response.fromJson(string);
                        quizCallback.onError(new SimpleError(apiOutput.getCode(), apiOutput.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        quizCallback.onError(dao.errorBuilder.i(code));
                        return;
                    }
                }
                // Reached only for codes 500 to 598, where the error body is not read at all.
                quizCallback.onError(dao.errorBuilder.j());
                return;

            case 4:
                boolean isSuccessful2 = response.isSuccessful();
                RegisterCallback registerCallback = (RegisterCallback) this.b;
                OnlineDAO dao2 = (OnlineDAO) this.c;
                if (isSuccessful2) {
                    String str2 = "";
                    try {
                        str2 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        registerCallback.onError(dao2.errorBuilder.h());
                        return;
                    }
                    try {
                        // Registration passes the whole Bs5Response to onSuccess rather than a
                        // model object.
                        registerCallback.onSuccess(Bs5Response.fromJson(str2));
                        return;
                    } catch (JsonParseException e) {
                        try {
                            registerCallback.onError(dao2.errorBuilder.f());
                            return;
                        } catch (JsonParseException e2) {
                            registerCallback.onError(dao2.errorBuilder.f());
                            return;
                        }
                    }
                }
                int code2 = response.code();
                if (code2 < 500 || code2 >= 599) {
                    String string2 = "";
                    try {
                        string2 = response.errorBody().string();
                    } catch (Exception e3) {
                        registerCallback.onError(dao2.errorBuilder.i(code2));
                        return;
                    }
                    try {
                        Bs5Response apiOutput2 = Bs5Response.fromJson(string2);
                        AppConfig appConfig2 = dao2.appConfig;
                        // Unlike the other branches, debug mode "1" appends the getEn() text: with
                        // debug on, the message is getFa() + "\n" + getEn(); with appConfig null
                        // or debug off, it is getFa() alone.
                        registerCallback.onError(new SimpleError(apiOutput2.getCode(), (appConfig2 == null || !appConfig2.getAppDebugMode().equals("1")) ? apiOutput2.getFa() : apiOutput2.getFa() + "\n" + apiOutput2.getEn()));
                        return;
                    } catch (JsonParseException ex) {
                        registerCallback.onError(dao2.errorBuilder.i(code2));
                        return;
                    }
                }
                registerCallback.onError(dao2.errorBuilder.j());
                return;

            case 5:
                boolean isSuccessful3 = response.isSuccessful();
                LogOutCallback logOutCallback = (LogOutCallback) this.b;
                OnlineDAO dao3 = (OnlineDAO) this.c;
                if (isSuccessful3) {
                    String str3 = "";
                    try {
                        str3 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        logOutCallback.onError(dao3.errorBuilder.h());
                        return;
                    }
                    try {
                        // Logout also hands the parsed Bs5Response itself to onSuccess.
                        logOutCallback.onSuccess(Bs5Response.fromJson(str3));
                        return;
                    } catch (JsonParseException e) {
                        logOutCallback.onError(dao3.errorBuilder.f());
                        return;
                    }
                }
                int code3 = response.code();
                if (code3 < 500 || code3 >= 599) {
                    String string3 = "";
                    try {
                        string3 = response.errorBody().string();
                    } catch (Exception e4) {
                        logOutCallback.onError(dao3.errorBuilder.i(code3));
                        return;
                    }
                    try {
                        Bs5Response apiOutput3 = Bs5Response.fromJson(string3);
                        logOutCallback.onError(new SimpleError(apiOutput3.getCode(), apiOutput3.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        logOutCallback.onError(dao3.errorBuilder.i(code3));
                        return;
                    }
                }
                logOutCallback.onError(dao3.errorBuilder.j());
                return;
            case 6:
                boolean isSuccessful4 = response.isSuccessful();
                SessionsCallback sessionsCallback = (SessionsCallback) this.b;
                OnlineDAO dao4 = (OnlineDAO) this.c;
                if (isSuccessful4) {
                    String str4 = "";
                    try {
                        str4 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        sessionsCallback.onError(dao4.errorBuilder.h());
                        return;
                    }
                    try {
                        // Parses the body with fromJsonArray, the array form, unlike the
                        // single-object fromJson used for the quiz, the single ticket and the
                        // order.
                        sessionsCallback.onSuccess(Session.fromJsonArray(str4));
                        return;
                    } catch (JsonParseException e) {
                        sessionsCallback.onError(dao4.errorBuilder.f());
                        return;
                    }
                }
                int code4 = response.code();
                if (code4 < 500 || code4 >= 599) {
                    String string4 = "";
                    try {
                        string4 = response.errorBody().string();
                    } catch (Exception e5) {
                        sessionsCallback.onError(dao4.errorBuilder.i(code4));
                        return;
                    }
                    try {
                        Bs5Response apiOutput4 = Bs5Response.fromJson(string4);
                        sessionsCallback.onError(new SimpleError(apiOutput4.getCode(), apiOutput4.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        sessionsCallback.onError(dao4.errorBuilder.i(code4));
                        return;
                    }
                }
                sessionsCallback.onError(dao4.errorBuilder.j());
                return;

            case 7:
                boolean isSuccessful5 = response.isSuccessful();
                TicketsCallback ticketsCallback = (TicketsCallback) this.b;
                OnlineDAO dao5 = (OnlineDAO) this.c;
                if (isSuccessful5) {
                    String str5 = "";
                    try {
                        str5 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        ticketsCallback.onError(dao5.errorBuilder.h());
                        return;
                    }
                    try {
                        // The ticket list uses Ticket.fromJsonArray, while kind 8 parses a single
                        // Ticket from the same model with fromJson.
                        ticketsCallback.onSuccess(Ticket.fromJsonArray(str5));
                        return;
                    } catch (JsonParseException e) {
                        ticketsCallback.onError(dao5.errorBuilder.f());
                        return;
                    }
                }
                int code5 = response.code();
                if (code5 < 500 || code5 >= 599) {
                    String string5 = "";
                    try {
                        string5 = response.errorBody().string();
                    } catch (Exception e6) {
                        ticketsCallback.onError(dao5.errorBuilder.i(code5));
                        return;
                    }
                    try {
                        Bs5Response apiOutput5 = Bs5Response.fromJson(string5);
                        ticketsCallback.onError(new SimpleError(apiOutput5.getCode(), apiOutput5.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        ticketsCallback.onError(dao5.errorBuilder.i(code5));
                        return;
                    }
                }
                ticketsCallback.onError(dao5.errorBuilder.j());
                return;

            // Follows the same ladder, but every failure ends in the no-argument
            // TicketCallback.onError, so the ticket screen sees all failures the same way.
            case 8:
                boolean isSuccessful6 = response.isSuccessful();
                TicketCallback ticketCallback = (TicketCallback) this.b;
                OnlineDAO dao6 = (OnlineDAO) this.c;
                if (isSuccessful6) {
                    String str6 = "";
                    try {
                        str6 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        dao6.errorBuilder.h();
                        ticketCallback.onError();
                        return;
                    }
                    try {
                        ticketCallback.onSuccess(Ticket.fromJson(str6));
                        return;
                    } catch (JsonParseException e) {
                        dao6.errorBuilder.f();
                        ticketCallback.onError();
                        return;
                    }
                }
                int code6 = response.code();
                if (code6 < 500 || code6 >= 599) {
                    String string6 = "";
                    try {
                        string6 = response.errorBody().string();
                    } catch (Exception e7) {
                        dao6.errorBuilder.i(code6);
                        ticketCallback.onError();
                        return;
                    }
                    try {
                        Bs5Response apiOutput6 = Bs5Response.fromJson(string6);
                        new SimpleError(apiOutput6.getCode(), apiOutput6.getFa());
                        ticketCallback.onError();
                        return;
                    } catch (JsonParseException ex) {
                        dao6.errorBuilder.i(code6);
                        ticketCallback.onError();
                        return;
                    }
                }
                dao6.errorBuilder.j();
                ticketCallback.onError();
                return;

            case 9:
                boolean isSuccessful7 = response.isSuccessful();
                FormOrdersCallback formOrdersCallback = (FormOrdersCallback) this.b;
                OnlineDAO dao7 = (OnlineDAO) this.c;
                if (isSuccessful7) {
                    String str7 = "";
                    try {
                        str7 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        formOrdersCallback.onError(dao7.errorBuilder.h());
                        return;
                    }
                    try {
                        // Order forms arrive as an array parsed by FormOrder.fromJsonArray.
                        formOrdersCallback.onSuccess(FormOrder.fromJsonArray(str7));
                        return;
                    } catch (JsonParseException e) {
                        formOrdersCallback.onError(dao7.errorBuilder.f());
                        return;
                    }
                }
                int code7 = response.code();
                if (code7 < 500 || code7 >= 599) {
                    String string7 = "";
                    try {
                        string7 = response.errorBody().string();
                    } catch (Exception e8) {
                        formOrdersCallback.onError(dao7.errorBuilder.i(code7));
                        return;
                    }
                    try {
                        Bs5Response apiOutput7 = Bs5Response.fromJson(string7);
                        formOrdersCallback.onError(new SimpleError(apiOutput7.getCode(), apiOutput7.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        formOrdersCallback.onError(dao7.errorBuilder.i(code7));
                        return;
                    }
                }
                formOrdersCallback.onError(dao7.errorBuilder.j());
                return;

            case 10:
                boolean isSuccessful8 = response.isSuccessful();
                CartCallback cartCallback = (CartCallback) this.b;
                OnlineDAO dao8 = (OnlineDAO) this.c;
                if (isSuccessful8) {
                    String str8 = "";
                    try {
                        str8 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        cartCallback.onError(dao8.errorBuilder.h());
                        return;
                    }
                    try {
                        // Cart contents arrive as an array; unlike onFailure for this kind, these
                        // error paths carry no debug-mode detail.
                        cartCallback.onSuccess(CartItem.fromJsonArray(str8));
                        return;
                    } catch (JsonParseException e) {
                        cartCallback.onError(dao8.errorBuilder.f());
                        return;
                    }
                }
                int code8 = response.code();
                if (code8 < 500 || code8 >= 599) {
                    String string8 = "";
                    try {
                        string8 = response.errorBody().string();
                    } catch (Exception e9) {
                        cartCallback.onError(dao8.errorBuilder.i(code8));
                        return;
                    }
                    try {
                        Bs5Response apiOutput8 = Bs5Response.fromJson(string8);
                        cartCallback.onError(new SimpleError(apiOutput8.getCode(), apiOutput8.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        cartCallback.onError(dao8.errorBuilder.i(code8));
                        return;
                    }
                }
                cartCallback.onError(dao8.errorBuilder.j());
                return;

            default:
                boolean isSuccessful9 = response.isSuccessful();
                OrderCallback orderCallback = (OrderCallback) this.b;
                OnlineDAO dao9 = (OnlineDAO) this.c;
                if (isSuccessful9) {
                    String str9 = "";
                    try {
                        str9 = ((ResponseBody) response.body()).string();
                    } catch (IOException ex) {
                        orderCallback.onError(dao9.errorBuilder.h());
                        return;
                    }
                    try {
                        // Reads the body as a single Order object, not an array.
                        orderCallback.onSuccess(Order.fromJson(str9));
                        return;
                    } catch (JsonParseException e) {
                        orderCallback.onError(dao9.errorBuilder.f());
                        return;
                    }
                }
                int code9 = response.code();
                if (code9 < 500 || code9 >= 599) {
                    String string9 = "";
                    try {
                        string9 = response.errorBody().string();
                    } catch (Exception e10) {
                        orderCallback.onError(dao9.errorBuilder.i(code9));
                        return;
                    }
                    try {
                        Bs5Response apiOutput9 = Bs5Response.fromJson(string9);
                        orderCallback.onError(new SimpleError(apiOutput9.getCode(), apiOutput9.getFa()));
                        return;
                    } catch (JsonParseException ex) {
                        orderCallback.onError(dao9.errorBuilder.i(code9));
                        return;
                    }
                }
                orderCallback.onError(dao9.errorBuilder.j());
        }
    }
}
