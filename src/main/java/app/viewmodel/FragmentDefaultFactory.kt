/*
 * Produces a ViewModelProvider.Factory when invoked, preferring the lazily resolved owner's
 * default factory and falling back to the fragment's.
 */
package app.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class FragmentDefaultFactory(
    val fragment: Fragment,
    val ownerLazy: Lazy<ViewModelStoreOwner>,
    // Every index resolves the factory the same way.
    val switchIndex: Int,
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading ownerLazy.value resolves the owner at invoke time; an owner that is not a
        // HasDefaultViewModelProviderFactory gives null, which selects the fragment's factory.
        val provider = (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return provider ?: fragment.defaultViewModelProviderFactory
    }
}
