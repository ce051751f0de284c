/*
 * Wraps the server's requests in one Retrofit Api. For each request it enqueues the call with a Vb
 * or Z9 built from this OnlineDAO, the screen's callback and a number, so every method returns at
 * once and its callback runs later on the main thread. The constructor reads the server URL, the
 * config and the texts from the private "settings" preferences once, and every screen or fragment
 * builds its own OnlineDAO, so each one picks up what is saved at that moment.
 */
package ir.approcket.mpapp.dataproviders;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import ir.approcket.mpapp.activities.ActiveSessionsActivity.SessionRequest.SessionRequestCallback;
import ir.approcket.mpapp.activities.ActiveSessionsActivity.SessionsCallback;
import ir.approcket.mpapp.activities.ActivityRequests.RequestCallback;
import ir.approcket.mpapp.activities.CommentsActivity.CommentsCallback;
import ir.approcket.mpapp.activities.FormOrderActivity.FormOrderCallback;
import ir.approcket.mpapp.activities.FormOrdersListActivity.FormOrdersCallback;
import ir.approcket.mpapp.activities.LogOutDialogActivity.LogOutCallback;
import ir.approcket.mpapp.activities.OrderActivity.OrderCallback;
import ir.approcket.mpapp.activities.OrdersListActivity.OrdersCallback;
import ir.approcket.mpapp.activities.PurchaseHistoryActivity.PurchasesCallback;
import ir.approcket.mpapp.activities.QuizActivity.QuizCallback;
import ir.approcket.mpapp.activities.SearchActivity.SearchCallback;
import ir.approcket.mpapp.activities.TicketShowActivity.TicketCallback;
import ir.approcket.mpapp.activities.TicketShowActivity.TicketRepliesCallback;
import ir.approcket.mpapp.activities.TicketsActivity.TicketsCallback;
import ir.approcket.mpapp.fragments.CartListFragment.CartCallback;
import ir.approcket.mpapp.fragments.CatAndPostListFragment.CatAndPostsCallback;
import ir.approcket.mpapp.fragments.account.RegisterFragment.RegisterCallback;
import ir.approcket.mpapp.models.AppConfig;
import ir.approcket.mpapp.models.Texts;
import ir.tapsell.plus.Vb;
import ir.tapsell.plus.Z9;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's requests to its server. Each method sends one request and hands the answer to the
 * screen's callback through Vb or Z9, whose kind picks how the body is read. The server's address,
 * the app's config and its texts come from the "settings" preferences.
 */
public class OnlineDAO {
    /**
     * Null when no "app_config" is saved.
     */
    public AppConfig appConfig;
    public Texts texts;
    /** One ErrorBuilder under both names, as Z9 reads errorBuilder and Vb errorFactory. */
    public ErrorBuilder errorBuilder;
    /**
     * Same object as errorBuilder after construction; reassigning either field later does not
     * update the other.
     */
    public ErrorBuilder errorFactory;
    private final Api api;

    /** The server's requests; every answer comes raw, for Vb and Z9 to read. */
    interface Api {
        @GET("categories/{id}")
        Call<ResponseBody> categoryPage(@Path("id") String id);

        @FormUrlEncoded
        @POST("register")
        Call<ResponseBody> register(@Field("mobile") String mobile, @Field("password") String password);

        @FormUrlEncoded
        @POST("register/verify")
        Call<ResponseBody> verify(@Field("code") String code);

        @GET("sessions")
        Call<ResponseBody> sessions();

        @POST("sessions/{id}/end")
        Call<ResponseBody> endSession(@Path("id") String id);

        @GET("purchases")
        Call<ResponseBody> purchases();

        @GET("posts/{id}/comments")
        Call<ResponseBody> comments(@Path("id") String postId);

        @GET("tickets")
        Call<ResponseBody> tickets();

        @GET("tickets/{id}")
        Call<ResponseBody> ticket(@Path("id") String id);

        @GET("tickets/{id}/replies")
        Call<ResponseBody> ticketReplies(@Path("id") String id);

        /**
         * A null query, as when the search intent holds no SearchManager.QUERY, leaves q out of
         * the URL.
         */
        @GET("search")
        Call<ResponseBody> search(@Query("q") String query);

        @GET("form-orders")
        Call<ResponseBody> formOrders();

        @GET("form-orders/{id}")
        Call<ResponseBody> formOrder(@Path("id") String id);

        @GET("orders")
        Call<ResponseBody> orders();

        @GET("orders/{id}")
        Call<ResponseBody> order(@Path("id") String id);

        @FormUrlEncoded
        @POST("requests")
        Call<ResponseBody> sendRequest(@Field("text") String text);

        @GET("quizzes/{id}")
        Call<ResponseBody> quiz(@Path("id") String id);

        @POST("logout")
        Call<ResponseBody> logOut();

        @GET("cart")
        Call<ResponseBody> cart();
    }

    public OnlineDAO(Context context) {
        SharedPreferences settings = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        // Without a saved "app_config", appConfig stays null rather than becoming an empty
        // AppConfig.
        String config = settings.getString("app_config", null);
        appConfig = config == null ? null : AppConfig.fromJson(config);
        String savedTexts = settings.getString("texts", null);
        // When no texts are saved a new Texts is used, so the ErrorBuilder below still gets a
        // Texts object.
        texts = savedTexts == null ? new Texts() : Texts.fromJson(savedTexts);
        // ErrorBuilder holds this Texts object, so assigning a new texts field later does not
        // change its messages.
        errorBuilder = new ErrorBuilder(texts);
        errorFactory = errorBuilder;
        // Answers are handed to the screens on the main thread, as on a device.
        Handler main = new Handler(Looper.getMainLooper());
        // Retrofit rejects a baseUrl that does not end in "/", and the relative paths above
        // resolve under it. No converter is added, which works because every Api method returns
        // ResponseBody, a type Retrofit reads itself. Enqueued callbacks run through the main
        // looper's Handler.
        api = new Retrofit.Builder()
                .baseUrl(settings.getString("server_url", "http://127.0.0.1:8080/"))
                .callbackExecutor(main::post)
                .build()
                .create(Api.class);
    }

    /**
     * enqueue returns at once, and the callback runs later through the executor set in the
     * constructor.
     */
    public void getCategoryPage(String id, CatAndPostsCallback callback) {
        api.categoryPage(id).enqueue(new Vb(this, callback, 2));
    }

    /** Registration's first step: the server sends a code to the mobile. */
    public void register(String mobile, String password, RegisterCallback callback) {
        // The numbers given to Vb and Z9 recur across the two classes, as 4 here and in
        // endSession; within Z9 they are 1 and 3 to 10, once each, and within Vb 0 and 2 to 10,
        // once each.
        api.register(mobile, password).enqueue(new Z9(this, callback, 4));
    }

    /** Registration's second step: the code that came to the mobile. */
    public void verifyRegister(String code, RegisterCallback callback) {
        api.verify(code).enqueue(new Vb(this, callback, 3));
    }

    public void getSessions(SessionsCallback callback) {
        api.sessions().enqueue(new Z9(this, callback, 6));
    }

    public void endSession(String id, SessionRequestCallback callback) {
        api.endSession(id).enqueue(new Vb(this, callback, 4));
    }

    public void getPurchases(PurchasesCallback callback) {
        api.purchases().enqueue(new Vb(this, callback, 5));
    }

    public void getComments(String postId, CommentsCallback callback) {
        api.comments(postId).enqueue(new Vb(this, callback, 6));
    }

    public void getTickets(TicketsCallback callback) {
        api.tickets().enqueue(new Z9(this, callback, 7));
    }

    public void getTicket(String id, TicketCallback callback) {
        // TicketCallback's onError takes no SimpleError, unlike TicketRepliesCallback and the
        // other callbacks here that report one.
        api.ticket(id).enqueue(new Z9(this, callback, 8));
    }

    public void getTicketReplies(String id, TicketRepliesCallback callback) {
        // TicketShowActivity calls this only from getTicket's success, with the same id, so
        // replies are never requested for a ticket that failed to load.
        api.ticketReplies(id).enqueue(new Vb(this, callback, 7));
    }

    public void search(String query, SearchCallback callback) {
        api.search(query).enqueue(new Vb(this, callback, 8));
    }

    public void getFormOrders(FormOrdersCallback callback) {
        api.formOrders().enqueue(new Z9(this, callback, 9));
    }

    public void getFormOrder(String id, FormOrderCallback callback) {
        api.formOrder(id).enqueue(new Vb(this, callback, 9));
    }

    public void getOrders(OrdersCallback callback) {
        api.orders().enqueue(new Vb(this, callback, 10));
    }

    /** Z9's default branch serves one order. */
    public void getOrder(String id, OrderCallback callback) {
        api.order(id).enqueue(new Z9(this, callback, 1));
    }

    /** Vb's default branch serves a sent request. */
    public void sendRequest(String text, RequestCallback callback) {
        api.sendRequest(text).enqueue(new Vb(this, callback, 0));
    }

    public void getQuiz(String id, QuizCallback callback) {
        api.quiz(id).enqueue(new Z9(this, callback, 3));
    }

    public void logOut(LogOutCallback callback) {
        api.logOut().enqueue(new Z9(this, callback, 5));
    }

    public void getCart(CartCallback callback) {
        // No enqueued Call is kept here, so calling getCart again while one request runs sends a
        // second request.
        api.cart().enqueue(new Z9(this, callback, 10));
    }
}
