/* Stand-in for the market's billing client (see Vc): a billing result. */
package ir.tapsell.plus;

/** How a billing step ended: its response code (0 is success) and message. */
public class Wc {
    public final int a;
    public final String b;

    public Wc(int response, String message) {
        a = response;
        b = message;
    }
}
