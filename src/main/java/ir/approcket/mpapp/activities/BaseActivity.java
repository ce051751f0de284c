package ir.approcket.mpapp.activities;

import android.app.Activity;
import android.os.Bundle;

import ir.approcket.mpapp.Screen;
import ir.approcket.mpapp.dataproviders.OnlineDAO;

/**
 * What the app's screens share: the view that shows the answer, and the OnlineDAO that asks the
 * server. A screen hands its callback in as an inner class, since Java lets no class implement an
 * interface that is declared inside it.
 */
public abstract class BaseActivity extends Activity {
    protected Screen screen;
    protected OnlineDAO dao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new Screen(this);
        setContentView(screen);
        dao = new OnlineDAO(this);
    }

    /** The id that the screen was opened for, in the extra "id"; "0" when none was given. */
    protected String id() {
        String id = getIntent().getStringExtra("id");
        return id == null ? "0" : id;
    }
}
