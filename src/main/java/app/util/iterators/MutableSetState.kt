package app.util.iterators

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A runner that takes in changed objects while it is at least Idle and is woken up to handle them:
 * changedObjects collects them under lock, and the continuation of the waiting runner is taken
 * once to resume it.
 */
class MutableSetState {

    val lock = Any()

    val currentState = MutableStateFlow(RunState.Inactive)

    val changedObjects: MutableSet<Any?> = LinkedHashSet()

    /** The waiting runner, set while it waits for work. */
    var workContinuation: Continuation<Unit>? = null

    /** The waiting runner's continuation, once: later calls return null until it waits again. */
    fun takeContinuation(): Continuation<Unit>? {
        val continuation = workContinuation
        workContinuation = null
        return continuation
    }
}
