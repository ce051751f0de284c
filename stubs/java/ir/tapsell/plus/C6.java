/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** What an ih is built from besides its Context. */
public class C6 {
}
