/* Stand-in for the market's billing client (see Vc): the receiver's listener of one connection. */
package ir.tapsell.plus;

import android.content.Intent;

/** Hands the market's broadcasts on to its connection. */
public class D3 {
    private final E3 connection;

    public D3(E3 connection) {
        this.connection = connection;
    }

    public void a(Intent intent) {
        connection.a(intent);
    }
}
