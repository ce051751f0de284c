package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.tapsell.plus.Vc;
import ir.tapsell.plus.Wc;

/** Sets up in-app billing through the market app and shows how setup ended. */
public class GatewayActivity extends BaseActivity {
    /** Told once billing setup has ended, well or not. */
    public interface BillingSetupListener {
        void onSetupFinished(Wc result);
    }

    /** The billing helper, which keeps the connection to the market once setup has pinged it. */
    public Vc helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new Vc(this);
        helper.startSetup(result -> screen.show(result.b));
    }
}
