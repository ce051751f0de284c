/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** A number that a yk is built with. */
public class ia {
    public final int a;

    public ia(int value) {
        a = value;
    }
}
