/*
 * Requests the user's purchases when the screen opens and shows them one per line in the answer
 * view, or the error's message; nothing is shown until the answer arrives.
 */
package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Purchase;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists what the user has bought. */
public class PurchaseHistoryActivity extends BaseActivity {
    /** Told by the request: the purchases, or else the error. */
    public interface PurchasesCallback {
        void onSuccess(ArrayList<Purchase> purchases);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getPurchases(new PurchasesCallback() {
            @Override
            public void onSuccess(ArrayList<Purchase> purchases) {
                // For an empty list Screen.show sets empty text, so having no purchases leaves the
                // answer blank.
                screen.show(purchases);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
