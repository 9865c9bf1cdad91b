package app.viewmodel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Wraps a one-argument function as a lifecycle Observer that forwards each changed value to it.
 * equals and hashCode follow the wrapped function, so two wrappers of one function compare equal.
 */
class ObserverFunctionAdapter(
    private val callback: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = callback

    override fun onChanged(value: Any?) {
        callback.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if(other is Observer<*> && other is FunctionAdapter) {
            val otherFunctionDelegate = other.functionDelegate
            return this.callback == otherFunctionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return this.callback.hashCode()
    }

}
