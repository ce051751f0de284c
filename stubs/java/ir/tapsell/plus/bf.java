/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

/** The level of a logged event. */
public enum bf {
    DEBUG, INFO, WARNING, ERROR
}
