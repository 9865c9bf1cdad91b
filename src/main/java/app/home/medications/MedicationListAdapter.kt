/*
 * Binds a list of MedicationItemUi to one of two holder layouts, an upload item or a medication
 * item, chosen from each item's medicationViewHolderType ordinal. All holders share the same
 * listeners object and the adapter's showDetails and editable flags, and only the last row has its
 * flag set to true.
 */
package app.home.medications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import adapters.EmiratesIdWatcher
import app.mitabex.model.DispenseState
import app.databinding.MedicationItemBinding
import databinding.UploadMedicationItemBinding
import app.belmetra.MedicationViewType

class MedicationListAdapter constructor(
        val items: ArrayList<MedicationItemUi>,
        val listeners: EmiratesIdWatcher,
        viewType: MedicationViewType,
        val showDetails: Boolean,
        val editable: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemViewType(position: Int): Int {
        return items[position].medicationViewHolderType.ordinal
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // DispenseState.values()[viewType].ordinal equals viewType, so 0 and 1 select the layouts.
        // Other ordinals in range throw IllegalArgumentException, and ones past the end fail at
        // the array lookup.
        return when (DispenseState.values()[viewType].ordinal) {
            0 -> {
                UploadItemHolder(UploadMedicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            1 -> {
                MedicationItemHolder(MedicationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]

        if (holder is MedicationItemHolder) {
            holder.binding.apply {
                // This is true only for the last row; with three items, only position 2 gets it.
                statusClickListener = position == items.lastIndex
                this.item = item
                state = listeners
                expanded = showDetails
                selected = editable
            }
        } else if (holder is UploadItemHolder) {
            holder.binding.apply {
                showBadge = position == items.lastIndex
                medicationItem = item
                handler = listeners
            }
        }
    }
}
