/*
 * A suspending function of two arguments that returns its result as Object.
 */
package app.bouncer;

import kotlin.coroutines.Continuation;

public interface SuspendBiFunction {
    Object invoke(Object first, Object second, Continuation completion);
}
