/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** Holds the one shared ba. */
public final class ca {
    private ca() {
    }

    /** The holder. */
    public static final class a {
        public static final p3 a = new p3(new ba());

        private a() {
        }
    }
}
