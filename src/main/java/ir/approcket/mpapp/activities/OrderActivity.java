package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Order;
import ir.approcket.mpapp.models.SimpleError;

/** Shows one order, whose id comes in the extra "id". */
public class OrderActivity extends BaseActivity {
    /** Told by the request: the order, or else the error. */
    public interface OrderCallback {
        void onSuccess(Order order);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getOrder(id(), new OrderCallback() {
            @Override
            public void onSuccess(Order order) {
                screen.show(order.toString());
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
