/*
 * Shows one row per entry of filterParams.prescriberList, binding each row to its prescriber, the
 * shared FilterClickListener and its position. Nothing is copied: every call reads the list
 * through filterParams, so the rows reflect its current contents and size.
 */
package app.refill.filter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams.Prescriber
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PrescriberFilterItemBinding

class PrescriberAdapter(
    val filterParams: FilterParams?,
    val clickListener: FilterClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null filterParams or prescriberList gives zero rows, so no bind happens without a list.
     */
    override fun getItemCount(): Int {
        return filterParams?.prescriberList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PrescriberFilterItemBinding>(
            LayoutInflater.from(parent.context), R.layout.it_prescription_prescriber_filter, parent, false
        )
        return PrescriberViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns a PrescriberViewHolder for every view type, which is what
        // lets this cast hold.
        val patientViewHolder = holder as PrescriberViewHolder
        // Positions come from RecyclerView and stay below getItemCount, so get(position) is in
        // range while the list keeps the size it was counted with.
        val prescriber: Prescriber? =
            filterParams?.prescriberList?.takeIf {
                filterParams != null
            }?.get(position)
        patientViewHolder.binding.prescriber = prescriber
        patientViewHolder.binding.setListener(clickListener)
        patientViewHolder.binding.setPosition(position)
        // The prescriber is set without marking the row dirty: rebind it, so a reused row shows its own.
        patientViewHolder.binding.invalidateAll()

    }
}
