/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** Provides an object. */
public interface D6 {
    Object get();
}
