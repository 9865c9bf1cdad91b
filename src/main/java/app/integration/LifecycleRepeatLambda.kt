package app.integration

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import layouts.IncludedLayouts

/**
 * Collects [flow] each time this owner reaches the STARTED state; does nothing once destroyed.
 */
suspend fun LifecycleOwner.lifecycleRepeatLambda(flow: Flow<*>, layouts: IncludedLayouts) {
    val state = lifecycle.currentState
    // A destroyed owner returns at once without collecting.
    if (state == Lifecycle.State.DESTROYED) return
    // Collection restarts each time STARTED is reached and is cancelled whenever the state drops
    // below it.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        flow.workSuspendLambda(layouts)
    }
}
