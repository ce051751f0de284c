/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** A logged entry: its source and payload. */
public class Hm {
    public Gm a;
    public Object[] b;
}
