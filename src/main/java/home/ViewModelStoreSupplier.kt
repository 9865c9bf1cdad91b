/*
 * Lazy supplier for resolving view models from an owner that is created on demand. Each call reads
 * owner.value, which initialises the owner on first use.
 */
package home

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras.Empty as CreationExtrasEmpty

// Mode 0 supplies the owner's store, any other mode its default creation extras
internal class ViewModelStoreSupplier(
   private val owner: Lazy<ViewModelStoreOwner>,
   private val mode: Int
) : () -> Any {
   override fun invoke(): Any {
      when (mode) {
         0 -> return owner.value.viewModelStore
         else -> {
            val value = owner.value
            val factoryOwner = value as? HasDefaultViewModelProviderFactory
            // Owners without a default factory get the empty extras object instead.
            return if (factoryOwner != null) factoryOwner.defaultViewModelCreationExtras else CreationExtrasEmpty
         }
      }
   }
}
