package app.ui.callbacks

import ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Rows of the order status screen: one text row per status step of the order, in order.
 */
class OrderStatusAdapter(private val viewModel: OrderStatusViewModel) :
    RecyclerView.Adapter<OrderStatusAdapter.StepHolder>() {

    class StepHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepHolder =
        StepHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: StepHolder, position: Int) {
        holder.text.text = viewModel.statusSteps[position]
    }

    override fun getItemCount(): Int = viewModel.statusSteps.size
}
