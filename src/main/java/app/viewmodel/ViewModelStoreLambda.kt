/*
 * Serves as a deferred supplier for a ViewModel owner's store or its creation extras, picked by an
 * integer kind fixed at construction. The owner comes from a Lazy, so it is resolved on the first
 * invoke that reads it, and each later read reuses that same value. Every branch casts the lazy
 * value to ViewModelStoreOwner, so constructing the class never checks the type; a wrong type
 * fails only when invoke runs. Results come back as Any?, so a caller must cast to ViewModelStore
 * or CreationExtras according to the kind it passed.
 */
package app.viewmodel

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Even kinds up to 28 return the owner's ViewModelStore; all other kinds return its
// default creation extras, or the empty extras when the owner provides none.
class ViewModelStoreLambda(
    val storeOwner: Lazy<Any>,
    val kind: Int,
) : Function0<Any?> {
    /**
     * Rereads storeOwner.value on every call rather than caching it here, leaving the one-time
     * resolution to Lazy. The when picks the result from kind alone, with no other state involved.
     */
    override fun invoke(): Any? {
        // Example: kind 4 hits its own branch and yields the store, and kind 5 yields extras.
        // Kinds 29 and 100, and any negative value, even -2, match no listed branch and reach
        // else, which yields extras.
        return when (kind) {

            // Matches only when kind is exactly 0. The even-kind rule holds only because each
            // listed even value has its own branch returning the store.
            0 -> {
                // The local name shadows the property, but on the right side storeOwner still
                // means the Lazy field, since the local is not in scope until its declaration
                // ends. A value that is not a ViewModelStoreOwner throws ClassCastException here.
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                // Returned directly with no null check, since viewModelStore is declared non-null
                // on ViewModelStoreOwner.
                storeOwner.viewModelStore
            }

            // The safe cast yields null for owners without a default factory, and the elvis then
            // falls back to CreationExtras.Empty, so this branch never returns null.
            1 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            2 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            3 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            4 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            5 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            6 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            7 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            8 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            9 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            10 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            11 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            12 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            // Gives the same result as else would for this kind, because what comes back depends
            // on the owner's type, not on which odd value was passed.
            13 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            14 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            15 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            16 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            17 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            // Each even branch reads from the same lazy owner, so it returns whatever store that
            // owner exposes at the moment of the call.
            18 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            19 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            20 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            21 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            22 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            23 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            24 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            25 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            26 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            27 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }

            // 28 is the highest kind with an explicit branch. A new store-returning kind above it
            // needs its own branch, because else returns extras.
            28 -> {
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                storeOwner.viewModelStore
            }

            else -> {
                // Reached by kind 29 and above and by every negative kind. The cast still runs
                // first, so an owner of the wrong type throws here too instead of yielding the
                // empty extras.
                val storeOwner = storeOwner.value as ViewModelStoreOwner
                (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        }
    }
}
