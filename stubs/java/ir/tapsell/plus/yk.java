/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** An object built by Z9's default factory; it keeps what it is built from. */
public class yk {
    public final ia a;
    public final ia b;
    public final ba c;
    public final Jk d;
    public final Mj e;

    public yk(ia first, ia second, ba shared, Jk source, Mj provider) {
        a = first;
        b = second;
        c = shared;
        d = source;
        e = provider;
    }
}
