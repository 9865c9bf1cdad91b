/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so adapters over one function match.
 */
package app.ui.signin

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val index: Int,
    val function: Function1<Any?, Any?>
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // index plays no part in equality.
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
