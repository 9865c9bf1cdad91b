package app.integration

import app.ui.flowcollect.DispatchingCollector
import kotlinx.coroutines.flow.Flow
import layouts.IncludedLayouts

/**
 * Collects this flow into a collector bound to [layouts].
 */
suspend fun Flow<*>.workSuspendLambda(layouts: IncludedLayouts) {
    // Suspends until the flow completes or the calling coroutine is cancelled.
    collect(DispatchingCollector(layouts, 5))
}
