/*
 * A single suspending operation that runs with a Continuation and returns Object.
 */
package app.bouncer;

import kotlin.coroutines.Continuation;

public interface SuspendingStep {
    Object execute(Continuation completion);
}
