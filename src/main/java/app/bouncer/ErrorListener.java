/*
 * Receives throwables at two severities: warnings and errors.
 */
package app.bouncer;

public interface ErrorListener {
    void onWarning(Throwable throwable);
    void onError(Throwable throwable);
}
