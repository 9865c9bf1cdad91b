package com.payment.paymentsdk.helper.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.observer.ForwardingObserver
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A LiveData for one-off events: each value set reaches one observer once, so a screen that is
 * recreated does not see an old event again.
 */
open class ObservableValue<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        @Suppress("UNCHECKED_CAST")
        super.observe(owner, ForwardingObserver(this, observer as Observer<Any?>, ForwardingObserver.KIND_OBSERVABLE_VALUE))
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    companion object {
        /** Hands value to observer when obs holds a value no observer has had yet. */
        fun f(obs: ObservableValue<*>, observer: Observer<Any?>, value: Any?) {
            if (obs.pending.compareAndSet(true, false)) observer.onChanged(value)
        }
    }
}
