package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.FormOrder;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists the orders that the user placed through forms. */
public class FormOrdersListActivity extends BaseActivity {
    /** Told by the request: the form orders, or else the error. */
    public interface FormOrdersCallback {
        void onSuccess(ArrayList<FormOrder> formOrders);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getFormOrders(new FormOrdersCallback() {
            @Override
            public void onSuccess(ArrayList<FormOrder> formOrders) {
                screen.show(formOrders);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
