package orders

import ae.torvevik.dawak.ui.home.order.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs in the orders list's view model scope when an order of the list is picked: posts OpenOrder
 * with the order's id, which OrderListingCallback turns into the order detail screen.
 */
class TaskExecutor(
    private val viewModel: OrderViewModel,
    private val orderId: Int,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.publishResult(OpenOrder(orderId))
    }
}
