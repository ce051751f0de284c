/*
 * Turns Retrofit responses into calls on typed listener callbacks for one of ten request kinds,
 * and also carries two separate routines that are chosen by the constructor used. The
 * three-argument constructor stores a target in c, a listener in b and a kind. onFailure and
 * onResponse switch on kind, cast b to the matching callback, and end in either onSuccess with
 * parsed models or onError with an error built by the OnlineDAO's errorFactory. The Runnable
 * constructor instead puts an AtomicBoolean in b, which b() uses to start a background thread at
 * most once per instance. a() needs c to be a Vc and b to be a BillingSetupListener, and because
 * both fields are typed Object, the casts in each method decide which constructor and argument
 * types it can work with.
 */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.JsonParseException;

import ir.approcket.mpapp.activities.ActiveSessionsActivity.SessionRequest.SessionRequestCallback;
import ir.approcket.mpapp.activities.ActivityRequests.RequestCallback;
import ir.approcket.mpapp.activities.CommentsActivity.CommentsCallback;
import ir.approcket.mpapp.activities.FormOrderActivity.FormOrderCallback;
import ir.approcket.mpapp.activities.GatewayActivity.BillingSetupListener;
import ir.approcket.mpapp.activities.OrdersListActivity.OrdersCallback;
import ir.approcket.mpapp.activities.PurchaseHistoryActivity.PurchasesCallback;
import ir.approcket.mpapp.activities.SearchActivity.SearchCallback;
import ir.approcket.mpapp.activities.TicketShowActivity.TicketRepliesCallback;
import ir.approcket.mpapp.dataproviders.OnlineDAO;
import ir.approcket.mpapp.fragments.CatAndPostListFragment.CatAndPostsCallback;
import ir.approcket.mpapp.fragments.account.RegisterFragment.RegisterCallback;
import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.CategoriesItem;
import ir.approcket.mpapp.models.Comment;
import ir.approcket.mpapp.models.FormOrder;
import ir.approcket.mpapp.models.Order;
import ir.approcket.mpapp.models.Post;
import ir.approcket.mpapp.models.Purchase;
import ir.approcket.mpapp.models.SimpleError;
import ir.approcket.mpapp.models.TicketReply;
import ir.myket.billingclient.util.IABReceiver;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the raw Retrofit Callback, so the call and response arrive untyped and each body is
 * cast to ResponseBody by hand. An instance's kind is final, so one instance always routes to the
 * same switch case.
 */
public final class Vb implements Callback {
    /**
     * Holds the listener passed to the three-argument constructor, or an AtomicBoolean(false) from
     * the Runnable constructor. Every method casts it to the type it expects, so a field of the
     * wrong type fails with ClassCastException the first time it is used.
     */
    public final Object b;
    // Selects which request this callback serves
    public final int kind;
    /**
     * Holds the target from the three-argument constructor, or the runnable from the Runnable
     * constructor. The request cases read errorFactory from it as an OnlineDAO, and a() reads it
     * as a Vc.
     */
    public final Object c;

    /**
     * Builds an E3 from the Vc helper's state and reads the version code of the package named by
     * E3's field d. It passes that version to k, and only if k returns true does it register a D3
     * listener, broadcast a ping and publish the E3 in helper.b. Otherwise it clears helper.b and
     * reports the failure to the BillingSetupListener.
     */
    public void a() {
        Vc helper = (Vc) this.c;
        BillingSetupListener listener = (BillingSetupListener) this.b;
        // Created before the check runs; it is kept only on the success path, and there only as a
        // weak reference.
        Rc iabBroadCastListener = new Rc(helper, listener);
        // Built from the helper's field d, field a, the results of e() and d(), and field e. The
        // same d is used below as the Context for the package lookup.
        E3 iInAppBillingService = new E3(helper.d, helper.a, helper.e(), helper.d(), helper.e);
        // Stays false when the package lookup throws NameNotFoundException, because that exception
        // is swallowed. An absent package therefore takes the failure branch rather than crashing.
        boolean billingSupported = false;

        try {
            Context context = helper.d;
            String packageName = iInAppBillingService.d;
            PackageManager packageManager;
            PackageInfo packageInfo;
            // From API 33 the int-flags overload of getPackageInfo is deprecated in favour of
            // PackageInfoFlags. MATCH_DISABLED_COMPONENTS lets the lookup succeed even when the
            // package is disabled.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(packageName,
                        PackageManager.PackageInfoFlags.of(PackageManager.MATCH_DISABLED_COMPONENTS));
            } else {
                packageManager = context.getPackageManager();
                packageInfo = packageManager.getPackageInfo(packageName, PackageManager.MATCH_DISABLED_COMPONENTS);
            }

            long versionCode;
            // getLongVersionCode exists only from API 28; older devices read the int versionCode
            // field instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = packageInfo.getLongVersionCode();
            } else {
                versionCode = packageInfo.versionCode;
            }

            // The cast keeps only the low 32 bits. On API 28+, getLongVersionCode carries
            // versionCodeMajor in the high bits, so major 1 with code 5 gives 4294967301, which
            // becomes 5 here.
            billingSupported = iInAppBillingService.k((int) versionCode);
        } catch (PackageManager.NameNotFoundException ignored) {}

        if (billingSupported) {
            // Register for the billing app's broadcasts, then ping it
            D3 receiverListener = new D3(iInAppBillingService);
            iInAppBillingService.r = receiverListener;
            synchronized (IABReceiver.a) {
                IABReceiver.b.add(receiverListener);
            }
            // The ping intent comes from E3's m(), gets the action produced by l(".ping"), and is
            // sent through E3's field j. It is sent only after the D3 receiver has been
            // registered.
            Intent pingIntent = iInAppBillingService.m();
            pingIntent.setAction(iInAppBillingService.l(".ping"));
            iInAppBillingService.j.sendBroadcast(pingIntent);
            // The Rc is held only weakly, so E3 does not keep it alive. helper.b is assigned last,
            // after registration and the ping have been done.
            iInAppBillingService.s = new WeakReference<>(iabBroadCastListener);
            helper.b = iInAppBillingService;
        } else {
            // Clearing helper.b stops a previous instance from lingering. The listener receives a
            // Wc built from 3 and a message, in place of a usable E3.
            helper.b = null;
            listener.onSetupFinished(new Wc(3, "Billing service unavailable on device."));
        }
    }

    /**
     * getAndSet(true) returns the old value, so only the first call on an instance sees false and
     * starts a thread. Later calls, including concurrent ones, do nothing. It works only on
     * instances built with the Runnable constructor, whose b is the AtomicBoolean.
     */
    public void b() {
        if (!((AtomicBoolean) this.b).getAndSet(true)) {
            // The new r3 receives this instance and 2. The thread is named "GarbageCollector" and
            // given the lowest priority, so it yields to other work.
            Thread thread = new Thread(new r3(this, 2));
            thread.setName("GarbageCollector");
            thread.setPriority(Thread.MIN_PRIORITY);
            thread.start();
        }

    }

    /**
     * Retrofit calls this when no HTTP response was obtained, for example a network error or a
     * cancelled call. The throwable is ignored, and every kind reports errorFactory.g() to its
     * callback. Kinds outside 2 to 10, such as 0 or 1, fall to the default branch and are treated
     * as RequestCallback.
     */
    @Override
    public void onFailure(Call call, Throwable throwable) {
        switch (this.kind) {
            case 2:
                ((CatAndPostsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 3:
                ((RegisterCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 4:
                ((SessionRequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 5:
                ((PurchasesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 6:
                ((CommentsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 7:
                ((TicketRepliesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 8:
                ((SearchCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 9:
                ((FormOrderCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            case 10:
                ((OrdersCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
                break;
            default:
                ((RequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.g());
        }

    }

    /**
     * Every case follows the same three-way path. A 2xx response has its body read once and
     * parsed, then goes to onSuccess. A code from 500 to 598 reports j() without reading the body.
     * Any other code reads the error body as a Bs5Response and reports its code and fa as a
     * SimpleError, falling back to i(code). For example, 503 gives j(), while 404 and 599 both
     * take the error-body path.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (this.kind) {
            case 2: {
                // Retrofit's isSuccessful is true only for codes 200 to 299, and only then is
                // response.body() populated.
                boolean isSuccessful = response.isSuccessful();
                // Receives the error-body text; it is used only on the non-2xx path.
                String subJsonTxt1 = "";
                if (isSuccessful) {
                    CatAndPostsCallback listener = (CatAndPostsCallback) this.b;

                    String jsonTxt;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        // ResponseBody.string() reads the whole body into memory and closes it, so
                        // it can be consumed only once. Catching Exception here also covers a null
                        // body, whose string() call throws NullPointerException.
                        jsonTxt = body.string();
                    } catch (Exception e) {
                        // h() is the error for a body that could not be read, which is kept
                        // separate from f() for a body that could not be parsed.
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        JSONObject jsonRootObject = new JSONObject(jsonTxt);
                        // org.json's getString returns a nested object or array as its JSON text,
                        // which the fromJson helpers then parse again. A missing key throws
                        // JSONException and ends in f().
                        String catData = jsonRootObject.getString("category");
                        String catsData = jsonRootObject.getString("cats");
                        String postsData = jsonRootObject.getString("posts");
                        CategoriesItem cat = CategoriesItem.fromJson(catData);
                        ArrayList<CategoriesItem> cats = CategoriesItem.fromJsonArray(catsData);
                        ArrayList<Post> posts = Post.fromJsonArray(postsData);
                        // onSuccess sits inside the try, so a JsonParseException or JSONException
                        // thrown by the listener's own onSuccess also leads to onError, after
                        // onSuccess has partly run.
                        listener.onSuccess(cat, cats, posts);
                    } catch (JsonParseException | JSONException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // Server-side failure
                    if (code >= 500 && code < 599) {
                        ((CatAndPostsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            // If the error body cannot be read, the callback gets i(code) carrying
                            // the original HTTP status.
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((CatAndPostsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            // The error body is expected to match Bs5Response; its getCode and
                            // getFa values become the SimpleError. A body that fails to parse,
                            // such as an HTML error page, falls back to i(code).
                            Bs5Response bs5e = Bs5Response.fromJson(subJsonTxt1);
                            Integer errCode = bs5e.getCode();
                            String faMsg = bs5e.getFa();
                            SimpleError simpleError = new SimpleError(errCode, faMsg);
                            ((CatAndPostsCallback) this.b).onError(simpleError);
                        } catch (JsonParseException e) {
                            ((CatAndPostsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Registration hands the raw body string straight to onSuccess without parsing it
            // here. The JsonParseException catch therefore guards only parsing done inside the
            // listener.
            case 3: {
                boolean isSuccessful_1 = response.isSuccessful();
                String subJsonTxt1 = "";
                if (isSuccessful_1) {
                    RegisterCallback listener = (RegisterCallback) this.b;
                    String jsonTxt_1;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_1 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(jsonTxt_1);
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split as case 2; only the callback type differs.
                    if (code >= 500 && code < 599) {
                        ((RegisterCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((RegisterCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5e = Bs5Response.fromJson(subJsonTxt1);
                            Integer errCode = bs5e.getCode();
                            String faMsg = bs5e.getFa();
                            SimpleError simpleError = new SimpleError(errCode, faMsg);
                            ((RegisterCallback) this.b).onError(simpleError);
                        } catch (JsonParseException e) {
                            ((RegisterCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Session requests parse the successful body with Bs5Response.fromJson, the same model
            // used for error bodies, so success and failure share one shape.
            case 4: {
                boolean isSuccessful_2 = response.isSuccessful();
                String subJsonTxt1 = "";
                if (isSuccessful_2) {
                    SessionRequestCallback listener = (SessionRequestCallback) this.b;
                    String jsonTxt_2;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_2 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(Bs5Response.fromJson(jsonTxt_2));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // A server-error status skips reading the body entirely.
                    if (code >= 500 && code < 599) {
                        ((SessionRequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((SessionRequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er = Bs5Response.fromJson(subJsonTxt1);
                            Integer sqeCode = bs5er.getCode();
                            String sqeMsg = bs5er.getFa();
                            SimpleError sqe = new SimpleError(sqeCode, sqeMsg);
                            ((SessionRequestCallback) this.b).onError(sqe);
                        } catch (JsonParseException e) {
                            ((SessionRequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Purchases arrive as a JSON array and are delivered to the callback as one parsed
            // list.
            case 5: {
                boolean isSuccessful_3 = response.isSuccessful();
                String subJsonTxt1 = "";
                if (isSuccessful_3) {
                    PurchasesCallback listener = (PurchasesCallback) this.b;
                    String jsonTxt_3;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_3 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(Purchase.fromJsonArray(jsonTxt_3));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split; on 500 to 598 the purchases callback receives j().
                    if (code >= 500 && code < 599) {
                        ((PurchasesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((PurchasesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er_2 = Bs5Response.fromJson(subJsonTxt1);
                            Integer sqeCode = bs5er_2.getCode();
                            String sqeMsg = bs5er_2.getFa();
                            SimpleError sqe_2 = new SimpleError(sqeCode, sqeMsg);
                            ((PurchasesCallback) this.b).onError(sqe_2);
                        } catch (JsonParseException e) {
                            ((PurchasesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Comments arrive as a JSON array parsed by Comment.fromJsonArray.
            case 6: {
                boolean isSuccessful_4 = response.isSuccessful();
                String subJsonTxt1 = "";
                if (isSuccessful_4) {
                    CommentsCallback listener = (CommentsCallback) this.b;
                    String jsonTxt_4;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_4 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(Comment.fromJsonArray(jsonTxt_4));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split; on 500 to 598 the comments callback receives j().
                    if (code >= 500 && code < 599) {
                        ((CommentsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((CommentsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er_3 = Bs5Response.fromJson(subJsonTxt1);
                            Integer sqeCode = bs5er_3.getCode();
                            String sqeMsg = bs5er_3.getFa();
                            SimpleError sqe_3 = new SimpleError(sqeCode, sqeMsg);
                            ((CommentsCallback) this.b).onError(sqe_3);
                        } catch (JsonParseException e) {
                            ((CommentsCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Ticket replies arrive as a JSON array parsed by TicketReply.fromJsonArray.
            case 7: {
                boolean isSuccessful_5 = response.isSuccessful();
                String subJsonTxt1 = "";
                if (isSuccessful_5) {
                    TicketRepliesCallback listener = (TicketRepliesCallback) this.b;
                    String jsonTxt_5;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_5 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(TicketReply.fromJsonArray(jsonTxt_5));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split; on 500 to 598 the ticket-replies callback receives
                    // j().
                    if (code >= 500 && code < 599) {
                        ((TicketRepliesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt1 = errorBody.string();
                        } catch (Exception e) {
                            ((TicketRepliesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er_4 = Bs5Response.fromJson(subJsonTxt1);
                            Integer sqeCode = bs5er_4.getCode();
                            String sqeMsg = bs5er_4.getFa();
                            SimpleError sqe_4 = new SimpleError(sqeCode, sqeMsg);
                            ((TicketRepliesCallback) this.b).onError(sqe_4);
                        } catch (JsonParseException e) {
                            ((TicketRepliesCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Search expects a JSON object with "posts" and "cats" keys. Unlike case 2, there is
            // no "category" key, and onSuccess takes posts before categories.
            case 8: {
                boolean isSuccessful_6 = response.isSuccessful();
                String subJsonTxt = "";
                if (isSuccessful_6) {
                    SearchCallback listener = (SearchCallback) this.b;

                    String jsonTxt_6;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        // As in case 2, Exception is caught, so a null body is reported as h()
                        // rather than thrown.
                        jsonTxt_6 = body.string();
                    } catch (Exception e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }
                    try {
                        JSONObject jsonRootObject = new JSONObject(jsonTxt_6);
                        String postsData = jsonRootObject.getString("posts");
                        String catsData = jsonRootObject.getString("cats");
                        ArrayList<Post> posts = Post.fromJsonArray(postsData);
                        ArrayList<CategoriesItem> cats = CategoriesItem.fromJsonArray(catsData);
                        listener.onSuccess(posts, cats);
                    } catch (JsonParseException | JSONException error) {
                        // A missing "posts" or "cats" key throws JSONException, and a bad array
                        // throws JsonParseException; both are reported as f().
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    if (code >= 500 && code < 599) {
                        ((SearchCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt = errorBody.string();
                        } catch (Exception e) {
                            ((SearchCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er = Bs5Response.fromJson(subJsonTxt);
                            Integer sqeCode = bs5er.getCode();
                            String sqeMsg = bs5er.getFa();
                            SimpleError sqe = new SimpleError(sqeCode, sqeMsg);
                            ((SearchCallback) this.b).onError(sqe);
                        } catch (JsonParseException e) {
                            ((SearchCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // A form order is a single JSON object parsed with FormOrder.fromJson, not an array.
            case 9: {
                boolean isSuccessful_7 = response.isSuccessful();
                String subJsonTxt = "";
                if (isSuccessful_7) {
                    FormOrderCallback listener = (FormOrderCallback) this.b;
                    String jsonTxt_7;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_7 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(FormOrder.fromJson(jsonTxt_7));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split; on 500 to 598 the form-order callback receives j().
                    if (code >= 500 && code < 599) {
                        ((FormOrderCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt = errorBody.string();
                        } catch (Exception e) {
                            ((FormOrderCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5er_2 = Bs5Response.fromJson(subJsonTxt);
                            Integer sqeCode = bs5er_2.getCode();
                            String sqeMsg = bs5er_2.getFa();
                            SimpleError sqe_2 = new SimpleError(sqeCode, sqeMsg);
                            ((FormOrderCallback) this.b).onError(sqe_2);
                        } catch (JsonParseException e) {
                            ((FormOrderCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Orders arrive as a JSON array parsed by Order.fromJsonArray.
            case 10: {
                boolean isSuccessful_8 = response.isSuccessful();
                String subJsonTxt = "";
                if (isSuccessful_8) {
                    OrdersCallback listener = (OrdersCallback) this.b;
                    String jsonTxt_8;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_8 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(Order.fromJsonArray(jsonTxt_8));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same status split; on 500 to 598 the orders callback receives j().
                    if (code >= 500 && code < 599) {
                        ((OrdersCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt = errorBody.string();
                        } catch (Exception e) {
                            ((OrdersCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        try {
                            Bs5Response bs5erx = Bs5Response.fromJson(subJsonTxt);
                            Integer sqeCode = bs5erx.getCode();
                            String sqeMsg = bs5erx.getFa();
                            SimpleError sqex = new SimpleError(sqeCode, sqeMsg);
                            ((OrdersCallback) this.b).onError(sqex);
                        } catch (JsonParseException e) {
                            ((OrdersCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
                break;
            }
            // Handles every kind not listed above, including 0 and 1, by parsing the body as a
            // Bs5Response for a RequestCallback, as case 4 does.
            default: {
                boolean isSuccessful_9 = response.isSuccessful();
                String subJsonTxt = "";
                if (isSuccessful_9) {
                    RequestCallback listener = (RequestCallback) this.b;
                    String jsonTxt_9;
                    try {
                        ResponseBody body = (ResponseBody) response.body();
                        jsonTxt_9 = body.string();
                    } catch (IOException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.h());
                        return;
                    }

                    try {
                        listener.onSuccess(Bs5Response.fromJson(jsonTxt_9));
                    } catch (JsonParseException e) {
                        listener.onError(((OnlineDAO) this.c).errorFactory.f());
                    }
                } else {
                    int code = response.code();
                    // The same 500 to 598 test as the other cases; only those codes skip reading
                    // the error body.
                    if (code >= 500 && code < 599) {
                        ((RequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.j());
                    } else {
                        try {
                            ResponseBody errorBody = response.errorBody();
                            subJsonTxt = errorBody.string();
                        } catch (Exception e) {
                            ((RequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                            return;
                        }

                        // If the error body is not valid Bs5Response JSON, i(code) reports the
                        // HTTP status instead of a server message.
                        try {
                            Bs5Response bs5erxx = Bs5Response.fromJson(subJsonTxt);
                            Integer sqeCode = bs5erxx.getCode();
                            String sqeMsg = bs5erxx.getFa();
                            SimpleError sqexx = new SimpleError(sqeCode, sqeMsg);
                            ((RequestCallback) this.b).onError(sqexx);
                        } catch (JsonParseException e) {
                            ((RequestCallback) this.b).onError(((OnlineDAO) this.c).errorFactory.i(code));
                        }
                    }
                }
            }
        }

    }

    /**
     * Sets kind to 0 and puts an unset AtomicBoolean in b, which b() needs for its run-once check;
     * c keeps the runnable.
     */
    public Vb(Runnable runnable) {
        this.kind = 0;
        this.b = new AtomicBoolean(false);
        this.c = runnable;
    }

    /**
     * The arguments are stored crosswise: target goes to c and listener goes to b. For request
     * callbacks, target must be an OnlineDAO and listener the callback type for kind. For a(),
     * they must be a Vc and a BillingSetupListener.
     */
    public Vb(Object target, Object listener, int kind) {
        this.kind = kind;
        this.c = target;
        this.b = listener;
    }
}
