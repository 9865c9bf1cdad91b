package app.viewmodel

import androidx.lifecycle.ViewModelStore as q0_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Wraps a function returning a ViewModelStore as a no-argument lambda that calls it on each
 * invoke.
 */
class StoreOwnerLambda(
    private val storeProvider: Function0<q0_2>) : Lambda<q0_2>(0), Function0<q0_2> {

    override fun invoke(): q0_2 {
        return storeProvider.invoke()
    }
}
