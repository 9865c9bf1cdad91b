package lifecycle

import ae.torvevik.dawak.DawakApplication
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Observer of the process lifecycle; [kind] picks the owner it reports to. Kind 2 reports to the
 * application ([target]): ON_START calls onEnteredForeground and ON_PAUSE calls
 * onEnteredBackground, the events those methods are marked for. Other events are ignored.
 */
class AppLifecycleObserver(val target: Any, val kind: Int) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            2 -> {
                val app = target as DawakApplication
                when (event) {
                    Lifecycle.Event.ON_START -> app.onEnteredForeground()
                    Lifecycle.Event.ON_PAUSE -> app.onEnteredBackground()
                    else -> {}
                }
            }
            else -> throw AssertionError(kind)
        }
    }
}
