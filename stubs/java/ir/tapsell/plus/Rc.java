/* Stand-in for the market's billing client (see Vc): tells setup's listener that setup went well. */
package ir.tapsell.plus;

import ir.approcket.mpapp.activities.GatewayActivity.BillingSetupListener;

/** Told when the market has answered the ping. */
public class Rc {
    private final BillingSetupListener listener;

    public Rc(Vc helper, BillingSetupListener listener) {
        this.listener = listener;
        helper.c = this;
    }

    public void a() {
        listener.onSetupFinished(new Wc(0, "Setup successful."));
    }
}
