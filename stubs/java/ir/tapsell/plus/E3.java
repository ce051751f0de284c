/* Stand-in for the market's billing client (see Vc): the connection to the market by broadcasts. */
package ir.tapsell.plus;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/** Talks to the market app through broadcasts: pings it, and hears its answer. */
public class E3 {
    public final Context j;
    /** The market app's package. */
    public final String d;
    private final String actionPrefix;
    private final String appPackage;
    private final int lowestVersion;
    /** What the IABReceiver hands the market's broadcasts to. */
    public D3 r;
    /** Told when the market answers the ping. */
    public WeakReference<Rc> s;

    public E3(Context context, String marketPackage, String actionPrefix, String appPackage, int lowestVersion) {
        this.j = context;
        this.d = marketPackage;
        this.actionPrefix = actionPrefix;
        this.appPackage = appPackage;
        this.lowestVersion = lowestVersion;
    }

    /** Whether this market version takes billing by broadcasts. */
    public boolean k(int versionCode) {
        return versionCode >= lowestVersion;
    }

    /** A broadcast for the market, naming this app for its answer. */
    public Intent m() {
        return new Intent().setPackage(d).putExtra("packageName", appPackage);
    }

    /** The market's action for this suffix. */
    public String l(String suffix) {
        return actionPrefix + suffix;
    }

    /** A broadcast from the market: its answer to the ping tells the setup's listener. */
    void a(Intent intent) {
        Rc listener = s == null ? null : s.get();
        if (l(".ping_response").equals(intent.getAction()) && listener != null) {
            listener.a();
        }
    }
}
