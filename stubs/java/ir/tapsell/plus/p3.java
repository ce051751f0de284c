/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** Provides the one instance it holds. */
public class p3 implements va {
    public final Object b;

    public p3(Object instance) {
        b = instance;
    }

    @Override
    public Object get() {
        return b;
    }
}
