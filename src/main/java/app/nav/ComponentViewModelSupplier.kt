/*
 * Returns one of three values taken from a ComponentActivity through a no-argument function, with
 * the kind code fixed at construction picking which. The three values are its default ViewModel
 * provider factory, its ViewModelStore, or its default creation extras. Each invoke reads the
 * value from the activity again, so nothing is cached here.
 */
package app.nav

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ComponentViewModelSupplier(
    private val owner: ComponentActivity,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0, 5 and 8 give the factory. Kinds 1, 3, 4, 6 and 9 give the store. Kinds 2 and 7,
        // and any other value including negatives, fall to the creation extras.
        when (kind) {
            0 -> return owner.defaultViewModelProviderFactory
            1 -> {
                val viewModelStore: ViewModelStore = owner.viewModelStore
                return viewModelStore
            }

            2 -> return owner.defaultViewModelCreationExtras
            3 -> {
                val viewModelStore: ViewModelStore = owner.viewModelStore
                return viewModelStore
            }

            4 -> {
                val viewModelStore: ViewModelStore = owner.viewModelStore
                return viewModelStore
            }

            5 -> return owner.defaultViewModelProviderFactory
            6 -> {
                val viewModelStore: ViewModelStore = owner.viewModelStore
                return viewModelStore
            }

            7 -> return owner.defaultViewModelCreationExtras
            8 -> return owner.defaultViewModelProviderFactory
            9 -> {
                val viewModelStore: ViewModelStore = owner.viewModelStore
                return viewModelStore
            }

            else -> return owner.defaultViewModelCreationExtras
        }
    }
}
