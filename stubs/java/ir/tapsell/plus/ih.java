/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

import android.content.Context;

/** An object built by Z9's kind 2 factory; it keeps what it is built from. */
public class ih {
    public final Context a;
    public final C6 b;

    public ih(Context context, C6 provided) {
        a = context;
        b = provided;
    }
}
