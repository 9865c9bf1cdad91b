/*
 * Declares three suspending callbacks. Each one takes a Continuation and returns its result as
 * Object.
 */
package app.bouncer;

import kotlin.coroutines.Continuation;

public interface ActionCallbacks {
    Object initialize(Continuation completion);
    Object emit(Object item, Continuation completion);
    Object handle(Object value, Continuation completion);
}
