package app.ui.signin

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps an owner producer; depending on the mode it hands back the owner itself,
 * the owner's [ViewModelStore], or the produced value unchanged.
 */
class ViewModelStoreProducer(private val ownerProducer: () -> Any?, private val mode: Int) : () -> Any? {

    /**
     * Modes 11 and 15 return the owner's store, 20 returns the raw value, and any other mode
     * returns the value cast to an owner, where a failed cast throws.
     */
    override operator fun invoke(): Any? {
        return when (mode) {
            11, 15 -> {
                val viewModelStore: ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
                viewModelStore
            }
            20 -> ownerProducer()
            else -> ownerProducer() as ViewModelStoreOwner
        }
    }

}
