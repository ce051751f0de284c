package ir.approcket.mpapp.activities;

import android.os.Bundle;
import android.widget.EditText;

import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.SimpleError;

/** Sends the user's request to the app's team and shows the server's answer. */
public class ActivityRequests extends BaseActivity {
    /** Told by the sent request: the server's answer, or else the error. */
    public interface RequestCallback {
        void onSuccess(Bs5Response response);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText text = screen.field("Your request");
        screen.button("Send", view -> dao.sendRequest(text.getText().toString(), new RequestCallback() {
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
