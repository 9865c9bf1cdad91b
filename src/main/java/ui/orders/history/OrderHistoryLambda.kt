/*
 * Callback for the order history screen whose behaviour is fixed by kind. Kind 0 takes an order id
 * and launches a task on the fragment view model's scope. Any other kind unwraps an Event holding
 * an order-list state. A loaded state toggles the empty-state view and hands the orders to the
 * adapter. Open-order and open-prescription states navigate with argument bundles.
 */
package ui.orders.history

import kotlinx.coroutines.launch
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.order.order_history.OrderHistoryFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.databinding.ListGroupBindingBase
import app.deeplink.ScreenSource
import app.ui2.LabelTranslator
import app.prescription.parcel.Order as OrderArgs
import app.ui.state.Event
import orders.OpenOrder as OpenOrderDetail
import orders.OpenPrescription
import orders.OrderListState as OrderHistoryState
import orders.TaskExecutor as OrderSelectedLambda
import orders.OrdersLoaded

class OrderHistoryLambda(private val fragment: OrderHistoryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                // Any Number is accepted and truncated to Int. A non-Number argument throws
                // ClassCastException.
                val id = (p1 as Number).toInt()
                viewModel.viewModelScope.launch(block = OrderSelectedLambda(viewModel, id, null))
            }
            else -> {
                val event = p1 as Event<*>
                // Content that is null, or any state other than the three below, matches no
                // branch, so the call does nothing.
                val value = event.getContent() as OrderHistoryState?
                if (value is OrdersLoaded) {
                    val list = value.orders
                    // Hide the empty-state view (GONE) when there are orders, otherwise show it (VISIBLE).
                    (fragment.getBinding() as ListGroupBindingBase).groupView.setVisibility(
                        if (list != null && !list.isEmpty()) 8 else 0
                    )
                    // A null list is still handed to the adapter, and the empty-state view is
                    // shown in that case.
                    fragment.rvAdapter.submitOrders(list)
                } else if (value is OpenOrderDetail) {
                    val id = value.orderId
                    // The order id is passed as a string, together with a translated title and a
                    // Normal order type.
                    fragment.navigateWithArgs(
                        R.id.action_fragment_order_history_to_mitaBexViewFragment,
                        MitaBexArgs(
                            id.toString(),
                            LabelTranslator.translateOn("order_detail", ScreenSource.Home),
                            viewType = OrderArgs(ArgsOrderType.Normal)
                        ).toBundle()
                    )
                } else if (value is OpenPrescription) {
                    val id = value.prescriptionId
                    val bundle = Bundle()
                    // The prescription id goes into a plain Bundle under the PRESCRIPTION_ID key.
                    bundle.putInt("PRESCRIPTION_ID", id)
                    fragment.navigateWithArgs(R.id.action_fragment_medication_listing_to_orderFragment, bundle)
                }
            }
        }
    }
}
