/*
 * Shows the orders linked to the PRESCRIPTION_ID argument. It attaches a list adapter, asks the
 * view model to load orders with an empty status, and then observes the view model's result.
 */
package ae.torvevik.dawak.ui.home.order.order_history

import ae.torvevik.dawak.ui.home.order.OrderViewModel
import androidx.fragment.app.viewModels
import app.databinding.ListGroupBindingBase
import dagger.hilt.android.AndroidEntryPoint
import ui.orders.history.OrderHistoryLambda
import app.order.listing.OrderListAdapter

@AndroidEntryPoint
class OrderHistoryFragment:
    Hilt_OrderHistoryFragment<ListGroupBindingBase>() {
    val viewModel: OrderViewModel by viewModels()

    lateinit var rvAdapter: OrderListAdapter

    override fun initViews() {
        binding.lifecycleOwner = this

        rvAdapter = OrderListAdapter(OrderHistoryLambda(this, 0))
        binding.listView.adapter = rvAdapter

        // Without arguments no load starts. A missing PRESCRIPTION_ID is sent as an empty string,
        // and the status filter is always empty here.
        arguments?.let {
            viewModel.loadOrders("", it.getString("PRESCRIPTION_ID") ?: "")
        }

    }

    override fun initObservers() {
        setupScreen(viewModel, viewModel.translate("orders_title"), true)
        viewModel.result.observe(this, OrderHistoryLambda(this, 1))
    }

}
