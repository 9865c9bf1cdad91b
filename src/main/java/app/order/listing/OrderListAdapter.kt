/*
 * Shows a list of orders in a RecyclerView, with one data-bound row per order. submitOrders
 * replaces the whole backing list and triggers a full redraw. onBindViewHolder fills each row with
 * translated labels and reformats the prescription date. It also shows or hides the amount and
 * patient fields depending on the order's type and status, and passes the order's id to the click
 * callback.
 */
package app.order.listing

import ae.torvevik.dawak.R
import ae.torvevik.dawak.model.schema.home.OrderResponse
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.databinding.MultiTextBaseBinding
import app.deeplink.ScreenSource
import androidx.databinding.DataBindingUtil as ViewBindingFactory
import app.ui2.LabelTranslator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class OrderListAdapter(val onItemClick: (orderId: Any) -> Unit) : RecyclerView.Adapter<OrderViewHolder>() {
    val orders = ArrayList<OrderResponse.Order>()

    /**
     * Swaps the contents of the same list object rather than the reference, then redraws every
     * row, because no finer-grained change events are sent.
     */
    fun submitOrders(orderResponses: List<OrderResponse.Order>) {
        this.orders.clear()
        this.orders.addAll(orderResponses)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int {
        return orders.size
    }


    override fun onBindViewHolder(holder: OrderViewHolder, i: Int) {
        val order = orders[i]

        val binding = holder.binding

        // The label text is still set when the row is hidden, so a null number would read "null"
        // if it became visible.
        binding.tvPrescriptionId.visibility = if (order.prescriptionNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvPrescriptionId.text =
            "${LabelTranslator.translateOn("prescription_id", ScreenSource.Orders)} ${order.prescriptionNumber}"
        binding.tvOrderId.text =
            "${LabelTranslator.translateOn("order_id", ScreenSource.Orders)} ${order.orderNumber}"
        binding.tvItemsCount.text =
            "${LabelTranslator.translateOn("items_count", ScreenSource.Orders)}: ${order.numberOfItems}"
        // A count of zero hides the line with GONE, which also gives up its layout space.
        binding.tvItemsCount.visibility =
            if (order.numberOfItems == 0) View.GONE else View.VISIBLE

        binding.tvOrderAmount.text =
            "${LabelTranslator.translateOn("order_amount", ScreenSource.Orders)}: ${order.subTotal} ${
                LabelTranslator.translateOn(
                    "item_total_amount_value",
                    ScreenSource.Orders
                )
            }"
        binding.tvPatientName.text = "Patient: ${order.patientName}"
        binding.tvStatus.text = order.status

        val date = order.prescriptionDate

        var dateString = ""
        // Turns a "yyyy-MM-dd" string into day, short English month name, a comma and the year. A
        // null or malformed date throws, the exception is sent to the crash reporter, and the date
        // label is left empty.
        try {
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val d: Date = format.parse(date)
            dateString = SimpleDateFormat(("d MMM,yyyy"), Locale.ENGLISH).also {
                it.timeZone = TimeZone.getDefault()
            }.format(d)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
        binding.tvDate.text = dateString
        // INVISIBLE keeps each field's space in the layout. External prescriptions show the
        // patient name and hide the amount. Other orders show only the amount, and only when
        // statusId is above 3: status 4 shows it, while status 3 hides both fields.
        if (order.isExternalPrescription) {
            binding.tvOrderAmount.visibility = View.INVISIBLE
            binding.tvPatientName.visibility = View.VISIBLE
        } else {
            if (order.statusId > 3) {
                binding.tvOrderAmount.visibility = View.VISIBLE
                binding.tvPatientName.visibility = View.INVISIBLE
            } else {
                binding.tvOrderAmount.visibility = View.INVISIBLE
                binding.tvPatientName.visibility = View.INVISIBLE
            }
        }
        // The order's id is passed to the callback.
        binding.root.setOnClickListener { onItemClick(order.orderId) }
    }


    override fun onCreateViewHolder(parent: ViewGroup, i: Int): OrderViewHolder {
        // Inflates it_order through data binding; if the result is not a MultiTextBaseBinding the
        // cast fails, and if it is null the !! throws.
        val binding = ViewBindingFactory.inflate(
            LayoutInflater.from(parent.context), R.layout.it_order, parent, false
        ) as MultiTextBaseBinding?
        return OrderViewHolder(binding!!)
    }
}
