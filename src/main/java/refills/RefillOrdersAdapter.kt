package refills

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillOrderBinding
import app.home.medications.ActionClickListener
import app.refills.ui.OrderViewHolder

/**
 * The refill orders of one patient, a row each (refill_order); a tapped row goes to listener with
 * the order's id, the patient and the order (ActionClickListener kind 3).
 */
class RefillOrdersAdapter(
    val patientId: Int,
    val listener: Listener,
) : RecyclerView.Adapter<OrderViewHolder>() {

    /** Told which refill order of the patient was tapped. */
    fun interface Listener {
        fun onRefillClick(orderId: Int, patientId: Int, order: AllRefillResponses.Order)
    }

    /** Reassigning this does not notify the adapter by itself. */
    var orders: List<AllRefillResponses.Order> = emptyList()

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val binding = DataBindingUtil.inflate<RefillOrderBinding>(
            LayoutInflater.from(parent.context), R.layout.refill_order, parent, false
        )!!
        return OrderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val order = orders[position]
        holder.binding.order = order
        holder.binding.root.setOnClickListener(ActionClickListener(3, this, order))
    }
}
