/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** The source that a logged entry names. */
public class Gm {
}
