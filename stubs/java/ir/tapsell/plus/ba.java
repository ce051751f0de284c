/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** The part that every yk shares. */
public class ba {
}
