/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** What a yk is built from besides its numbers. */
public class Jk {
}
