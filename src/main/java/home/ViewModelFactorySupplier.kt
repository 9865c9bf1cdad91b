/*
 * Lazy supplier of the ViewModelProvider.Factory for a fragment's view models. It prefers the
 * store owner's default factory and falls back to the fragment's own. Both mode branches run the
 * same steps, so the mode value does not change the result.
 */
package home

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactorySupplier(
   private val fragment: Fragment,
   private val owner: Lazy<ViewModelStoreOwner>,
   private val mode: Int
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory {
      when (mode) {
         0 -> {
            // Reading owner.value initialises the lazy owner on the first call. An owner that is
            // not a HasDefaultViewModelProviderFactory goes straight to the fragment's factory.
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) {
               val factory = factoryOwner.defaultViewModelProviderFactory
               if (factory != null) {
                  return factory
               }
            }
            return fragment.defaultViewModelProviderFactory
         }
         else -> {
            val factoryOwner = owner.value as? HasDefaultViewModelProviderFactory
            if (factoryOwner != null) {
               val factory = factoryOwner.defaultViewModelProviderFactory
               if (factory != null) {
                  return factory
               }
            }
            return fragment.defaultViewModelProviderFactory
         }
      }
   }
}
