/*
 * Acts as a single callback whose behaviour depends on mode. Mode 0 treats its argument as a page
 * number and starts a load in the view model's coroutine scope. Any other mode treats its argument
 * as an Event carrying an OrderListState and acts on it once. Loaded orders go to the adapter and
 * toggle the empty view. Open-order and open-prescription states navigate to their detail screens
 * with arguments.
 */
package app.order.listing

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.order.order_listing.OrderListingFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import android.os.Bundle
import android.view.View
import androidx.lifecycle.viewModelScope
import app.databinding.OrdersListBinding2
import app.deeplink.ScreenSource
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import orders.OpenOrder
import orders.OpenPrescription
import orders.OrderListState
import orders.OrdersLoaded
import orders.TaskExecutor
import app.prescription.parcel.Order as OrderArgs
import app.ui.state.Event

class OrderListingCallback(val fragment: OrderListingFragment, val mode: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?): Unit {
        when (mode) {
            0 -> {
                // Throws ClassCastException if the argument is not a Number.
                val page = (p1 as Number).toInt()
                val viewModel = fragment.viewModel
                // viewModelScope cancels this coroutine when the view model is cleared.
                viewModel.viewModelScope.launch(block = TaskExecutor(viewModel, page, null))
                return
            }
            else -> {
                val event = p1 as Event<*>
                // Content comes back only on the first call for an event. A repeated delivery
                // yields null, which matches no branch below, so nothing is redrawn or navigated
                // twice.
                val state = event.getContentIfNotHandled() as OrderListState?
                if (state is OrdersLoaded) {
                    val orders = state.orders

                    val binding = fragment.binding as OrdersListBinding2
                    val isNotEmpty = orders?.isNotEmpty()
                    // A null list makes isNotEmpty null, so the empty group shows for both a null
                    // and an empty list.
                    binding.emptyGroup.visibility = if (isNotEmpty == true) View.GONE else View.VISIBLE

                    fragment.rvAdapter.submitOrders(orders)
                    return
                }
                if (state is OpenOrder) {
                    val orderId = state.orderId

                    // The numeric order id is passed as a string, together with a translated title
                    // and the Normal order view type.
                    val args = MitaBexArgs(
                        id = orderId.toString(),
                        screenTitle = LabelTranslator.translateOn("order_detail", ScreenSource.Home),
                        viewType = OrderArgs(ArgsOrderType.Normal))

                    fragment.navigateWithArgs(R.id.orderDetails, args.toBundle())
                    return
                }
                if (state is OpenPrescription) {
                    val prescriptionId = state.prescriptionId

                    val bundle = Bundle()
                    // The refill screen receives the prescription id as an int under the key
                    // "PRESCRIPTION_ID".
                    bundle.putInt("PRESCRIPTION_ID", prescriptionId)
                    fragment.navigateWithArgs(R.id.refillOrderRequest, bundle)
                }
            }
        }
    }
}
