/*
 * Suspends until the flow completes, handing each emitted value to a DispatchingCollector built
 * around the given handler.
 */
package app.flow.collect

import app.ui.flowcollect.DispatchingCollector
import handlers.CollectHandler
import kotlinx.coroutines.flow.Flow

suspend fun collectFlow(value: Flow<Any?>, collector: CollectHandler): Unit {
    value.collect(DispatchingCollector(collector, 1))
}
