/*
 * Passes each value that reaches a MutableLiveData on to a wrapped observer, in a way chosen by
 * kind. Kind 0 hands the value, observer and target to ObservableValue.f. Any other kind reads the
 * target's pending flag instead.
 */
package app.observer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.livedata.SingleLiveEvent
import com.payment.paymentsdk.helper.livedata.ObservableValue

class ForwardingObserver(
    private val target: MutableLiveData<*>,
    private val observer: Observer<Any?>,
    private val kind: Int,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            KIND_OBSERVABLE_VALUE -> {
                // The cast is checked only against the class, so a target that is not an
                // ObservableValue throws ClassCastException here.
                @Suppress("UNCHECKED_CAST")
                val obs = target as ObservableValue<Any>
                ObservableValue.f(obs, observer, value)
            }
            // every other kind forwards a pending SingleLiveEvent value once
            else -> {
                @Suppress("UNCHECKED_CAST")
                val single = target as SingleLiveEvent<Any>
                // compareAndSet turns pending from true to false in one step. So only the first
                // observer to see a value delivers it, and the rest skip it until pending is set
                // again.
                if (single.pending.compareAndSet(true, false))
                    observer.onChanged(value)
            }
        }
    }
    companion object {
        const val KIND_OBSERVABLE_VALUE = 0
    }
}
