/*
 * A MutableLiveData that raises its pending flag on every setValue. It registers each observer
 * through a ForwardingObserver wrapper, which is given this instance.
 */
package app.livedata

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.observer.ForwardingObserver
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    val pending = AtomicBoolean(false)
    private val TAG = "SingleLiveEvent"

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
        }

        // Register a wrapper around the given observer
        super.observe(owner, ForwardingObserver(this, observer as Observer<Any?>, 1))
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before super.setValue, so it is already set when observers are
        // dispatched.
        pending.set(true)
        super.setValue(t)
    }

}
