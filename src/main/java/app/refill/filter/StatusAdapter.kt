/*
 * Shows one row per entry of filterParams.statusList, binding each row to its status, its position
 * and the shared FilterClickListener as click handler. The list is read through filterParams on
 * every call rather than copied, so the rows follow its current contents.
 */
package app.refill.filter

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams
import ae.torvevik.dawak.model.schema.home.AllRefillResponses.FilterParams.Status
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillFilterBinding2

class StatusAdapter(
    val filterParams: FilterParams?,
    val clickListener: FilterClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null filterParams or statusList gives zero rows, so onBindViewHolder is not called without
     * a list.
     */
    override fun getItemCount(): Int {
        return filterParams?.statusList?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RefillFilterBinding2>(
            LayoutInflater.from(parent.context), R.layout.it_prescripton_order_status_filter, parent, false
        )
        return StatusViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates is a StatusViewHolder, so the cast holds.
        val patientViewHolder = holder as StatusViewHolder
        // RecyclerView only binds positions below getItemCount, keeping get(position) in range
        // unless the list shrinks after being counted.
        val status: Status? =
            filterParams?.statusList?.takeIf {
                filterParams != null
            }?.get(position)
        patientViewHolder.binding.filterStatus = status
        patientViewHolder.binding.setPosition(position)
        patientViewHolder.binding.setClickHandler(clickListener)
        // The status is set without marking the row dirty: rebind it, so a reused row shows its own.
        patientViewHolder.binding.invalidateAll()

    }
}
