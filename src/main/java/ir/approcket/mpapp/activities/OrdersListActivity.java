/*
 * Requests the user's orders when the screen opens, then shows each order's toString on its own
 * line in the screen's answer view, or the error's message if the request fails.
 */
package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Order;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists the user's orders. */
public class OrdersListActivity extends BaseActivity {
    /** Told by the request: the orders, or else the error. */
    public interface OrdersCallback {
        void onSuccess(ArrayList<Order> orders);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run first: BaseActivity's onCreate makes screen and dao, and both are null until
        // then.
        super.onCreate(savedInstanceState);
        dao.getOrders(new OrdersCallback() {
            @Override
            public void onSuccess(ArrayList<Order> orders) {
                screen.show(orders);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
