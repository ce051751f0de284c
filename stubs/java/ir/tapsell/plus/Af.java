/* Stand-in for shrunk library code that Z9's factories and logger use. */
package ir.tapsell.plus;

import java.util.Date;

/** A logger of the library's events. */
public interface Af {
    void a(String message);

    void b(String message, Throwable cause);

    void c(String message);

    void d(String message, Date when);

    void e(String message);

    void f(String message);

    void g(String message);
}
