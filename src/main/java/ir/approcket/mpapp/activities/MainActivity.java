package ir.approcket.mpapp.activities;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import ir.approcket.mpapp.fragments.CartListFragment;
import ir.approcket.mpapp.fragments.CatAndPostListFragment;
import ir.approcket.mpapp.fragments.account.RegisterFragment;

/**
 * The app's start. It hosts the home, the category page of the extra "id" (the top category, 0,
 * when none is given), or with the extra "page" the cart ("cart") or registration ("register").
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            return;
        }
        String page = String.valueOf(getIntent().getStringExtra("page"));
        Fragment fragment = page.equals("cart") ? new CartListFragment()
                : page.equals("register") ? new RegisterFragment() : new CatAndPostListFragment();
        fragment.setArguments(getIntent().getExtras());
        getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
}
