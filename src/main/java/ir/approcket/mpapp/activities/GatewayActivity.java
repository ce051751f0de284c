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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new Vc(this).startSetup(result -> screen.show(result.b));
    }
}
