package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.SimpleError;

/** Asks the user to confirm, then logs out and shows the server's answer. */
public class LogOutDialogActivity extends BaseActivity {
    /** Told by the log-out request: the server's answer, or else the error. */
    public interface LogOutCallback {
        void onSuccess(Bs5Response response);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen.button("Log out", view -> dao.logOut(new LogOutCallback() {
            @Override
            public void onSuccess(Bs5Response response) {
                screen.show(response.getFa());
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        }));
    }
}
