package app.flow.internal

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds a shared reference to [FlowCollector.emit], typed as a three-argument function.
 */
object EmitHolder {
    /**
     * The unchecked cast exposes emit with its continuation passed as the explicit third argument.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val EMIT_FUNCTION =
        FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
}
