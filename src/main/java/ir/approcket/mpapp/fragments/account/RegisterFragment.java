package ir.approcket.mpapp.fragments.account;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ir.approcket.mpapp.Screen;
import ir.approcket.mpapp.dataproviders.OnlineDAO;
import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.SimpleError;

/**
 * Registration in two steps: the mobile and a password, for which the server sends a code to the
 * mobile; then that code, which the server checks.
 */
public class RegisterFragment extends Fragment {
    /** Told by either step: the first step's answer, the second's text, or else the error. */
    public interface RegisterCallback {
        void onSuccess(Bs5Response response);

        void onSuccess(String text);

        void onError(SimpleError error);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Screen screen = new Screen(getActivity());
        OnlineDAO dao = new OnlineDAO(getActivity());
        RegisterCallback callback = new RegisterCallback() {
            @Override
            public void onSuccess(Bs5Response response) {
                screen.show(response.getFa());
            }

            @Override
            public void onSuccess(String text) {
                screen.show(text);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        };
        EditText mobile = screen.field("Mobile");
        EditText password = screen.field("Password");
        screen.button("Register", view -> dao.register(mobile.getText().toString(), password.getText().toString(), callback));
        EditText code = screen.field("Code");
        screen.button("Verify", view -> dao.verifyRegister(code.getText().toString(), callback));
        return screen;
    }
}
