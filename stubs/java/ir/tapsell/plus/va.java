/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** A provider that Z9 builds its objects from. */
public interface va extends D6 {
}
