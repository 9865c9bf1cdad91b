/*
 * Returns a value tied to a Fragment through a no-argument function, with the kind code fixed at
 * construction picking which. The value is one of: the fragment's arguments Bundle, the fragment
 * itself, its default creation extras, its default ViewModel provider factory, or the
 * ViewModelStore of its host activity. Each invoke reads the value at call time rather than at
 * construction.
 */
package app.patient

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import text.StringFormatter
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentValueSupplier(
    private val fragment: Fragment,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0, 4, 16 and 21 give the arguments, and kind 7 gives the creation extras. Kind 8
        // gives the factory, and kind 28 and any value not listed give the activity's store. The
        // remaining listed kinds, 1–3, 5–6, 9–15, 17–20 and 22–27, return the fragment itself.
        when (kind) {
            0 -> {
                val owner = fragment
                val arguments = owner.arguments
                // Null arguments throw IllegalStateException naming the fragment, so these kinds
                // never return null and callers can rely on a Bundle.
                if (arguments == null) {
                    throw IllegalStateException(StringFormatter.concat("Fragment ", owner, " has null arguments"))
                }
                return arguments
            }

            1, 2, 3 -> return fragment

            4 -> {
                val owner = fragment
                val arguments = owner.arguments
                if (arguments == null) {
                    throw IllegalStateException(StringFormatter.concat("Fragment ", owner, " has null arguments"))
                }
                return arguments
            }

            5, 6 -> return fragment

            7 -> {
                val defaultViewModelCreationExtras: CreationExtras =
                    fragment.defaultViewModelCreationExtras
                return defaultViewModelCreationExtras
            }

            8 -> {
                val defaultViewModelProviderFactory: ViewModelProvider.Factory =
                    fragment.defaultViewModelProviderFactory
                return defaultViewModelProviderFactory
            }

            9, 10, 11, 12, 13, 14, 15 -> return fragment

            16 -> {
                val owner = fragment
                val arguments = owner.arguments
                if (arguments == null) {
                    throw IllegalStateException(StringFormatter.concat("Fragment ", owner, " has null arguments"))
                }
                return arguments
            }

            17, 18, 19, 20 -> return fragment

            21 -> {
                val owner = fragment
                val arguments = owner.arguments
                if (arguments == null) {
                    throw IllegalStateException(StringFormatter.concat("Fragment ", owner, " has null arguments"))
                }
                return arguments
            }

            22, 23, 24, 25, 26, 27 -> return fragment

            28 -> {
                // requireActivity throws IllegalStateException when the fragment has no activity,
                // so this kind works only while attached. View models kept in this store are
                // scoped to the activity, not to the fragment.
                val activity = fragment.requireActivity()
                val viewModelStore: ViewModelStore = activity.viewModelStore
                return viewModelStore
            }

            else -> {
                val activity = fragment.requireActivity()
                val viewModelStore: ViewModelStore = activity.viewModelStore
                return viewModelStore
            }
        }
    }
}
