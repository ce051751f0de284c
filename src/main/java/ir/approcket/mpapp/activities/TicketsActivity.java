/*
 * Requests the user's support tickets when the screen opens and lists each ticket's toString on
 * its own line, or shows the error's message if the request fails.
 */
package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.Ticket;
import ir.approcket.mpapp.models.SimpleError;

import java.util.ArrayList;

/** Lists the user's support tickets. */
public class TicketsActivity extends BaseActivity {
    /** Told by the request: the tickets, or else the error. */
    public interface TicketsCallback {
        void onSuccess(ArrayList<Ticket> tickets);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getTickets(new TicketsCallback() {
            @Override
            public void onSuccess(ArrayList<Ticket> tickets) {
                // Tickets are only listed as text, with no tap handler, and an empty list leaves
                // the answer view blank.
                screen.show(tickets);
            }

            @Override
            public void onError(SimpleError error) {
                screen.showError(error);
            }
        });
    }
}
