package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.FormOrder;
import ir.approcket.mpapp.models.SimpleError;

/** Shows one form order, whose id comes in the extra "id". */
public class FormOrderActivity extends BaseActivity {
    /** Told by the request: the form order, or else the error. */
    public interface FormOrderCallback {
        void onSuccess(FormOrder formOrder);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getFormOrder(id(), new FormOrderCallback() {
            @Override
            public void onSuccess(FormOrder formOrder) {
                screen.show(formOrder.toString());
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
