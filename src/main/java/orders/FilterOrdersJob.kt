package orders

import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.ui.home.order.OrderViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs in the orders list's view model scope when the filter sheet returns: the list is fetched
 * afresh for the filter's request under the status filter key and posted as OrdersLoaded.
 */
class FilterOrdersJob(
    private val viewModel: OrderViewModel,
    private val request: OrderByFilterRequest,
    private val filterKey: String?,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.homeRepo
        repository.clearAll()
        repository.insertOrdersForFiltersTransaction(request, filterKey)
        viewModel.orders = repository.filteredOrders.toTypedArray()
        viewModel.publishResult(OrdersLoaded(repository.filteredOrders))
    }
}
