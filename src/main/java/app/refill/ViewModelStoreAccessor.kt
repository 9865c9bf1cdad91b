/*
 * Deferred supplier that hands back either the view-model store or the creation extras of a lazily
 * obtained ViewModelStoreOwner. The choice depends on the fixed index given at construction.
 * Because it implements Function0<Any>, callers can pass it wherever a no-argument producer is
 * expected. Each invoke reads the Lazy again, so the owner is resolved on the first call and the
 * Lazy returns that same owner afterwards. All the owner-dependent work is deferred until invoke
 * runs.
 */
package app.refill

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even indexes yield the owner's view-model store, odd ones its creation extras (or empty extras).
class ViewModelStoreAccessor(val viewModelLazy: Lazy<ViewModelStoreOwner>, val index: Int) : Function0<Any> {
    /**
     * The branches return unrelated types, so the inferred return type is Any and callers must
     * cast the result to ViewModelStore or CreationExtras themselves.
     */
    override fun invoke() = when (index) {
        0 -> viewModelLazy.value.viewModelStore
        // The safe cast makes an owner without a default factory yield CreationExtras.Empty rather
        // than null, so every odd branch returns a non-null value.
        1 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        2 -> viewModelLazy.value.viewModelStore
        3 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        4 -> viewModelLazy.value.viewModelStore
        5 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        6 -> viewModelLazy.value.viewModelStore
        7 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        8 -> viewModelLazy.value.viewModelStore
        9 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        10 -> viewModelLazy.value.viewModelStore
        11 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        12 -> viewModelLazy.value.viewModelStore
        13 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        14 -> viewModelLazy.value.viewModelStore
        15 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        16 -> viewModelLazy.value.viewModelStore
        17 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        18 -> viewModelLazy.value.viewModelStore
        19 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        20 -> viewModelLazy.value.viewModelStore
        21 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        22 -> viewModelLazy.value.viewModelStore
        23 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        24 -> viewModelLazy.value.viewModelStore
        25 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        26 -> viewModelLazy.value.viewModelStore
        27 -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
        // Explicit store branches stop at 28, so the else branch decides every other index. For
        // example, index 30 or -2 is even, yet it returns creation extras and not the store.
        28 -> viewModelLazy.value.viewModelStore
        else -> (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
