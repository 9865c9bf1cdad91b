/*
 * Lists the orders of one refill response in a RecyclerView, with one data-bound refill_order row
 * per order. The list starts as that response's orders and, as a public var, can be replaced
 * later. Each bind sets the row's order, writes a summary of medication brand names into
 * statusLabelView, and sets a click listener that hands the view and the order to the supplied
 * callback.
 */
package app.refills.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RefillOrderBinding
import app.deeplink.ScreenSource
import translation.translateOn as toAppUiLabel

class OrdersAdapter(
    openDetail1: AllRefillResponses,
    private val onItemClick: (View, AllRefillResponses.Order, Int) -> Unit
) : RecyclerView.Adapter<OrderViewHolder>() {

    /**
     * Threshold above which the summary adds a count of the medications not shown by name.
     */
    private val maxFilterSize = 2

    var orders: List<AllRefillResponses.Order> = openDetail1.orders

    override fun getItemCount() = orders.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val viewBinding = DataBindingUtil.inflate<RefillOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.refill_order,
            parent,
            false
        )!!
        return OrderViewHolder(viewBinding)
    }

    override fun onBindViewHolder(viewHolder: OrderViewHolder, position: Int) {
        val dataItem = orders[position]
        viewHolder.apply {
            binding.order = dataItem
            // First two medication names, plus a "more" hint when the order has further ones
            binding.statusLabelView.text = dataItem.medications.take(2).map { it.brandName }
                .joinToString(", \n", transform = StringIdentityFunction.IDENTITY)
                .let {
                    // With 5 medications, the first two brand names are joined, followed by a line
                    // reading "3" plus the translated more_label. With 2 or fewer, the joined
                    // names stand alone. The final replace turns every comma into a line break,
                    // including any comma inside a brand name.
                    dataItem.medications.size.takeIf { size -> size > maxFilterSize }
                        ?.let { size ->
                            val count = size - 2
                            "$it\n$count ${"more_label".toAppUiLabel(ScreenSource.RefillTab)}"
                        } ?: it
                }.replace(",", "\n")
            binding.root.setOnClickListener { onItemClick(it, dataItem, maxFilterSize) }
        }
    }
}
