/*
 * Stand-in for the Myket market's in-app billing client (shrunk into this package), which no
 * registry serves: its setup helper. Billing itself happens in the market app on a device.
 */
package ir.tapsell.plus;

import android.content.Context;

import ir.approcket.mpapp.activities.GatewayActivity.BillingSetupListener;

/** Sets up in-app billing with the market app and keeps the connection to it. */
public class Vc {
    /** The app's Context. */
    public final Context d;
    /** The market app's package. */
    public final String a = "ir.mservices.market";
    /** The lowest market version that takes billing by broadcasts. */
    public final int e = 900;
    /** The connection to the market; set only when setup has pinged it. */
    public E3 b;
    /** The setup's listener, held here as the connection holds it weakly. */
    public Rc c;

    public Vc(Context context) {
        d = context;
    }

    /** The prefix of the market's billing actions. */
    public String e() {
        return a + ".billing";
    }

    /** This app's package, which the market answers to. */
    public String d() {
        return d.getPackageName();
    }

    /** Starts setup; the listener is told how it ended. */
    public void startSetup(BillingSetupListener listener) {
        new Vb(this, listener, 1).a();
    }
}
