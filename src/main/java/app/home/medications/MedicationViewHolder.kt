/*
 * Holds one item binding whose nested medicationsRecyclerView gets its own MedicationListAdapter,
 * created empty, with the host as listener and LIST as the default view type.
 */
package app.home.medications

import androidx.recyclerview.widget.RecyclerView
import adapters.EmiratesIdWatcher
import app.databinding.ProductDetailBaseBinding as MitaBexItemBinding
import app.belmetra.MedicationViewType

class MedicationViewHolder constructor(
        medicationsAdapter: MedicationsAdapter,
        val binding: MitaBexItemBinding,
        viewType: MedicationViewType?,
        editable: Boolean
) : RecyclerView.ViewHolder(binding.root) {
    val adapter: MedicationListAdapter

    init {
        // The holder's editable value goes into the adapter's showDetails slot, and the adapter's
        // editable is always false.
        adapter = MedicationListAdapter(
                ArrayList(),
                medicationsAdapter.host as EmiratesIdWatcher,
                viewType ?: MedicationViewType.LIST,
                editable,
                false
        )
        binding.medicationsRecyclerView.adapter = adapter
    }
}
