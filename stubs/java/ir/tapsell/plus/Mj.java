/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** The provider that a yk is built with. */
public interface Mj extends D6 {
}
