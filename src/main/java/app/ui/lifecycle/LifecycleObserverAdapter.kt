/*
 * Each constructor fixes kind and fills the primary and secondary slots, which onStateChanged
 * casts back to the types that kind expects. Kind 0 waits until the notification gate's manager
 * has not saved state, then unregisters and attaches the holder if its view is attached. Kind 1
 * cancels a pending handler runnable on destroy. Kind 2 adapts a DefaultLifecycleObserver and then
 * forwards to an optional delegate. Kind 3 fires a start trigger on ON_START. All other kinds,
 * including 4, pass handler lists found for the event and for ON_ANY to a static call.
 */
package app.ui.lifecycle

import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.notification.NotificationGate
import app.startup.StartTrigger

/** Lifecycle observer whose behaviour is selected by [kind]. */
class LifecycleObserverAdapter : LifecycleEventObserver {

    val kind: Int
    val primary: Any?
    val secondary: Any?

    constructor(kind: Int, primary: Any?, secondary: Any?) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    constructor(defaultLifecycleObserver: DefaultLifecycleObserver, delegate: LifecycleEventObserver?) {
        kind = 2
        primary = defaultLifecycleObserver
        secondary = delegate
    }

    constructor(wrapped: Any) {
        kind = 4
        primary = wrapped
        // secondary becomes the entry stored under the wrapped object's runtime class, or the
        // result of cache.a(type, null) when none is stored.
        val cache = androidx.lifecycle.e_2.c
        val type = wrapped.javaClass
        val info = cache.a[type] as androidx.lifecycle.c_2?
        secondary = info ?: cache.a(type, null)
    }

    constructor(gate: NotificationGate, holder: ItemViewHolder) {
        // secondary holds the gate and primary the holder, the reverse of the parameter order.
        kind = 0
        secondary = gate
        primary = holder
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val gate = secondary as NotificationGate
                // While state is saved, the observer stays registered and tries again on the next
                // lifecycle event.
                if (!gate.manager.isStateSaved()) {
                    source.lifecycle.removeObserver(this)
                    val holder = primary as ItemViewHolder
                    val itemView: View = holder.itemView as FrameLayout
                    if (itemView.isAttachedToWindow) {
                        gate.attach(holder)
                    }
                }
            }
            1 -> {
                // Removing the runnable on destroy stops it running after the owner is gone; the
                // observer then unregisters itself.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    (primary as Handler).removeCallbacks(secondary as Runnable)
                    source.lifecycle.removeObserver(this)
                }
            }
            2 -> {
                val observer = primary as DefaultLifecycleObserver
                // Ordinals 0 to 6 follow the Lifecycle.Event order ON_CREATE through ON_ANY.
                // ON_ANY is never delivered as a real event, so ordinal 6 throws.
                when (event.ordinal) {
                    0 -> observer.onCreate(source)
                    1 -> observer.onStart(source)
                    2 -> observer.onResume(source)
                    3 -> observer.onPause(source)
                    4 -> observer.onStop(source)
                    5 -> observer.onDestroy(source)
                    6 -> throw IllegalArgumentException("ON_ANY must not been send by anybody")
                }
                (secondary as LifecycleEventObserver?)?.onStateChanged(source, event)
            }
            // primary is the Lifecycle here; removing the observer before trigger() means later
            // ON_START events do not fire it again.
            3 -> if (event == Lifecycle.Event.ON_START) {
                (primary as Lifecycle).removeObserver(this)
                (secondary as StartTrigger).trigger()
            }
            else -> {
                val handlers = (secondary as androidx.lifecycle.c_2).a
                androidx.lifecycle.c_2.a(handlers[event] as List<*>?, source, event, primary)
                // Handlers registered for ON_ANY run on every event, after the handlers for the
                // specific event.
                androidx.lifecycle.c_2.a(handlers[Lifecycle.Event.ON_ANY] as List<*>?, source, event, primary)
            }
        }
    }
}
