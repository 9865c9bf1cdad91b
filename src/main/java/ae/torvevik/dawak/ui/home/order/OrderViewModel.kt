package ae.torvevik.dawak.ui.home.order

import ae.torvevik.dawak.model.schema.home.FiltersForOrder
import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.OrderResponse
import analytics.mParameterValue
import javax.inject.Inject as ViewModelInject
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeApi as HomeRepository
import kotlinx.coroutines.launch
import app.deeplink.ScreenSource
import app.ui.state.BaseViewModel
import orders.OrdersLoaded
import orders.TaskExecutor

class OrderViewModel @ViewModelInject constructor(
    homeApi: HomeApi
) : BaseViewModel() {

    val homeRepo: HomeRepository = homeApi
    var tempFilters = FiltersForOrder()
    var selectedFilters: String? = ""
    var selectedquery = ""
    var orders: Array<OrderResponse.Order> = arrayOf()

    init {
        trackScreen(ScreenSource.Orders.mParameterValue())
    }


    /**
     * The status filter may be null and is stored and passed on as given. The request carries only
     * the prescription number. Clearing and then inserting run in order in one coroutine.
     */
    fun setPrescriptionFilter(statusFilter: String?, prescriptionId: String) {
        selectedFilters = statusFilter
        selectedquery = prescriptionId
        val request = OrderByFilterRequest()
        request.prescriptionNumber = selectedquery
        viewModelScope.launch {
            homeRepo.clearAll()
            homeRepo.insertOrdersForFiltersTransaction(request, statusFilter)
        }
    }

    /**
     * Shows the orders of one status (empty for every status) and of one prescription number
     * (empty for any): the list is fetched afresh and posted as OrdersLoaded.
     */
    fun loadOrders(statusFilter: String, prescriptionId: String) {
        selectedFilters = statusFilter
        selectedquery = prescriptionId
        viewModelScope.launch {
            homeRepo.clearAll()
            val request = OrderByFilterRequest()
            request.prescriptionNumber = selectedquery
            homeRepo.insertOrdersForFiltersTransaction(request, selectedFilters)
            orders = homeRepo.filteredOrders.toTypedArray()
            publishResult(OrdersLoaded(homeRepo.filteredOrders))
        }
    }
}
