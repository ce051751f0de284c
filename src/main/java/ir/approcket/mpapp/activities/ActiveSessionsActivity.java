package ir.approcket.mpapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import ir.approcket.mpapp.models.Bs5Response;
import ir.approcket.mpapp.models.Session;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists where the user is signed in, a line a session; tapping a line ends that session. */
public class ActiveSessionsActivity extends BaseActivity {
    /** Told by the sessions request: the sessions, or else the error. */
    public interface SessionsCallback {
        void onSuccess(ArrayList<Session> sessions);

        void onError(SimpleError error);
    }

    /** A session's line's tap: ends that session and shows the server's answer. */
    public class SessionRequest implements View.OnClickListener {
        /** Told by the ending: the server's answer, or else the error. */
        public interface SessionRequestCallback {
            void onSuccess(Bs5Response response);

            void onError(SimpleError error);
        }

        private final Session session;

        SessionRequest(Session session) {
            this.session = session;
        }

        @Override
        public void onClick(View view) {
            dao.endSession(session.id, new SessionRequestCallback() {
                @Override
                public void onSuccess(Bs5Response response) {
                    screen.show(response.getFa());
                }

                @Override
                public void onError(SimpleError error) {
                    screen.showError(error);
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getSessions(new SessionsCallback() {
            @Override
            public void onSuccess(ArrayList<Session> sessions) {
                for (Session session : sessions) {
                    TextView line = new TextView(ActiveSessionsActivity.this);
                    line.setText(session.toString());
                    line.setOnClickListener(new SessionRequest(session));
                    screen.addView(line, screen.getChildCount() - 1);
                }
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
