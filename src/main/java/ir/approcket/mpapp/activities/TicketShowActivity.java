package ir.approcket.mpapp.activities;

import android.os.Bundle;

import ir.approcket.mpapp.models.SimpleError;
import ir.approcket.mpapp.models.Ticket;
import ir.approcket.mpapp.models.TicketReply;

import java.util.ArrayList;

/**
 * Shows one support ticket, whose id comes in the extra "id", and under it its replies, asked for
 * once the ticket has come.
 */
public class TicketShowActivity extends BaseActivity {
    /** Told by the ticket request: the ticket, or only that it failed. */
    public interface TicketCallback {
        void onSuccess(Ticket ticket);

        void onError();
    }

    /** Told by the replies request: the replies, or else the error. */
    public interface TicketRepliesCallback {
        void onSuccess(ArrayList<TicketReply> replies);

        void onError(SimpleError error);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dao.getTicket(id(), new TicketCallback() {
            @Override
            public void onSuccess(Ticket ticket) {
                screen.show(ticket.toString());
                dao.getTicketReplies(id(), new TicketRepliesCallback() {
                    @Override
                    public void onSuccess(ArrayList<TicketReply> replies) {
                        ArrayList<Object> lines = new ArrayList<>(replies);
                        lines.add(0, ticket);
                        screen.show(lines);
                    }

                    @Override
                    public void onError(SimpleError error) {
                        screen.show(ticket + "\n" + error.getMessage());
                    }
                });
            }

            @Override
            public void onError() {
                screen.show(dao.texts.getErrorLoading());
            }
        });
    }
}
