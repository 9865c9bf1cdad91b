/*
 * Lists the orders for the status given in the KEY_FOR_STATUS argument. It starts the load,
 * attaches an adapter filled with the orders the view model already holds, and observes the view
 * model's result.
 */
package ae.torvevik.dawak.ui.home.order.order_listing

import ae.torvevik.dawak.ui.home.order.OrderViewModel
import androidx.fragment.app.viewModels
import app.databinding.OrdersListBinding2
import dagger.hilt.android.AndroidEntryPoint
import app.order.listing.OrderListAdapter
import app.order.listing.OrderListingCallback

@AndroidEntryPoint
class OrderListingFragment : Hilt_OrderListingFragment<OrdersListBinding2>() {
    val viewModel: OrderViewModel by viewModels()

    lateinit var rvAdapter: OrderListAdapter

    override fun initViews() {
        binding.lifecycleOwner = this

        // When arguments exist, KEY_FOR_STATUS is required (the !! throws without it), and the
        // prescription id is left empty.
        arguments?.let {
            viewModel.loadOrders(it.getString("KEY_FOR_STATUS")!!, "")
        }

        rvAdapter = OrderListAdapter(OrderListingCallback(this, 0))
        binding.recyclerView.adapter = rvAdapter
        // toList gives the adapter a new list taken at this moment, so later changes to
        // viewModel.orders do not reach it through this call.
        rvAdapter.submitOrders(viewModel.orders.toList())
    }

    override fun initObservers() {
        bindTitle(viewModel, viewModel.translate("orders_title"), true)
        viewModel.result.observe(this, OrderListingCallback(this, 1))
    }

}
