package app.mitabex.tasks

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Even variants up to 28 yield the owner's view model store; all others yield its default creation extras. */
class ViewModelOwnerLambda(val owner: Lazy<*>, val variant: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        // Reading value initializes the lazy owner on the first call.
        val value = owner.value as ViewModelStoreOwner
        val TAG = value
        // For example, variants 0, 2 and 28 return the store, while 1, 30 and -2 fall through to
        // the extras.
        if (0 <= variant && variant < 29 && variant % 2 == 0) {
            return TAG.viewModelStore
        }
        // Owners without a default factory get CreationExtras.Empty.
        var defaultViewModelCreationExtras: CreationExtras = CreationExtras.Empty
        if (TAG is HasDefaultViewModelProviderFactory) {
            defaultViewModelCreationExtras = TAG.defaultViewModelCreationExtras
        }
        return defaultViewModelCreationExtras
    }
}
