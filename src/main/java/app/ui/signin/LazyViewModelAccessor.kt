/*
 * Supplies, by kind, either the owner's ViewModelStore or its creation extras, as lazy view model
 * getters need; the owner is resolved on the first invoke, not on construction.
 */
package app.ui.signin

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as CreationExtrasEmpty

class LazyViewModelAccessor(
    private val viewModelLazy: Lazy<ViewModelStoreOwner>,
    private val kind: Int
) : () -> Any {
    // Even kinds up to 28 yield the owner's store, every other kind its creation extras.
    override fun invoke(): Any {
        // Owners without a default factory get empty extras.
        return when (kind) {
            0, 2, 4, 6, 8, 10, 12, 14, 16, 18, 20, 22,
            24, 26, 28 -> viewModelLazy.value.viewModelStore
            else -> viewModelLazy.value.let { vm ->
                if (vm is HasDefaultViewModelProviderFactory) vm.defaultViewModelCreationExtras else CreationExtrasEmpty
            }
        }
    }
}
