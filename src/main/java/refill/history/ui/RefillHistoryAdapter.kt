/*
 * Shows the orders of the view model's selected refill as RecyclerView rows. The view model's
 * selectedRefill is the only store: getItemCount and onBindViewHolder both read its orders, and
 * submitList writes into it rather than keeping a list in the adapter. Each row is inflated from
 * patient_history_refill, then bound by setting the order, forcing a rebind and attaching the view
 * model.
 */
package refill.history.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PatientHistoryRefillBinding
import databinding.PatientHistoryRefillBindingImpl
import androidx.databinding.DataBindingUtil as ViewBindingFactory

class RefillHistoryAdapter(
    private val viewModel: PatientHistoryRefillsViewModel
) : RecyclerView.Adapter<RefillHistoryViewHolder>() {

    /**
     * Lists these orders: they become the selected refill's orders, and the list is redrawn.
     */
    fun submitList(orders: List<ae.torvevik.dawak.model.schema.home.AllRefillResponses.Order>) {
        // copy builds a new selectedRefill with only the orders replaced, so its other fields
        // carry over unchanged.
        viewModel.selectedRefill = viewModel.selectedRefill.copy(orders = orders)
        // No diff is computed, so every row is redrawn and getItemCount reads the new size.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return viewModel.selectedRefill.orders.size
    }

    override fun onBindViewHolder(holder: RefillHistoryViewHolder, position: Int) {
        // position indexes the same orders list whose size getItemCount reports.
        val order = viewModel.selectedRefill.orders[position]
        (holder.binding as PatientHistoryRefillBindingImpl).apply {
            this.mOrder = order
            // mark the order variable dirty, notify it and schedule a rebind
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(26)
            requestRebind()
            holder.binding.onOrderChanged()
            holder.binding.setViewModel(viewModel)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RefillHistoryViewHolder {
        // attachToRoot is false because the RecyclerView attaches each row itself.
        val binding = ViewBindingFactory.inflate(
            LayoutInflater.from(parent.context),
            R.layout.patient_history_refill,
            parent,
            false
        ) as PatientHistoryRefillBinding
        return RefillHistoryViewHolder(binding)
    }
}
