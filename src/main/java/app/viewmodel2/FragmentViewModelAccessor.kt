/*
 * Lazily returns a value tied to a Fragment, chosen by a fixed index. The value can be the
 * fragment itself, the hosting activity's view-model store, default creation extras or default
 * factory, or the fragment's arguments.
 */
package app.viewmodel2

import androidx.fragment.app.Fragment

// Returns the fragment itself, its arguments or a view-model part of its activity, depending on index.
class FragmentViewModelAccessor(val fragment : Fragment, val index : Int) : Function0<Any> {

    /**
     * Any index not matched, including negatives and values above 22, returns the fragment.
     */
    override fun invoke() : Any = when (index) {
        0 -> fragment
        1 -> fragment
        2 -> fragment
        3 -> fragment
        4 -> fragment
        5 -> fragment
        6 -> fragment
        7 -> fragment
        8 -> fragment
        9 -> fragment
        // requireActivity throws IllegalStateException when the fragment is unattached, so indexes
        // 10–12 and 20–22 need an attached fragment.
        10 -> fragment.requireActivity().viewModelStore
        11 -> fragment.requireActivity().defaultViewModelCreationExtras
        12 -> fragment.requireActivity().defaultViewModelProviderFactory
        // A null arguments bundle throws IllegalStateException through error instead of returning
        // null.
        13 -> fragment.arguments ?: error("Fragment $fragment has null arguments")
        14 -> fragment
        15 -> fragment
        16 -> fragment
        17 -> fragment
        18 -> fragment
        19 -> fragment
        20 -> fragment.requireActivity().viewModelStore
        21 -> fragment.requireActivity().defaultViewModelCreationExtras
        22 -> fragment.requireActivity().defaultViewModelProviderFactory
        else -> fragment
    }
}
