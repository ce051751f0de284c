/*
 * Builds the cart's Screen, starts the cart request, and returns the Screen at once; the item
 * lines, or the error, fill it when the answer comes.
 */
package ir.approcket.mpapp.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.approcket.mpapp.Screen;
import ir.approcket.mpapp.dataproviders.OnlineDAO;
import ir.approcket.mpapp.models.CartItem;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** The shopping cart: a line for each item in it. */
public class CartListFragment extends Fragment {
    /** Told by the cart request: the items, or else the error. */
    public interface CartCallback {
        void onSuccess(ArrayList<CartItem> items);

        void onError(SimpleError error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Screen screen = new Screen(getActivity());
        // A new OnlineDAO each time the view is made rereads the settings, with the hosting
        // activity as context.
        new OnlineDAO(getActivity()).getCart(new CartCallback() {
            @Override
            public void onSuccess(ArrayList<CartItem> items) {
                screen.show(items);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
        // Returned before the answer arrives; the callback later fills this same Screen, which it
        // captures.
        return screen;
    }
}
