/*
 * Holds the status screen's state. getTransportInfo asks the repository for an order's tracking
 * steps and turns each step into one display line in statusSteps. It then publishes SHOW_ORDERS so
 * the screen can read the filled list. Live tracking translations are loaded when the view model
 * is built.
 */
package ae.torvevik.dawak.ui.home.order_status

import translations.getScreenTranslations as toScreenKey
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.ScreenSource
import kotlinx.coroutines.launch
import app.ui.state.BaseViewModel
import javax.inject.Inject
import ae.torvevik.dawak.model.schema.home.OrderStatusRequest
import app.api.ResultStatus
import app.common2.DateFormatter
import app.ui.callbacks.OrderStatusEvents

@HiltViewModel
class OrderStatusViewModel @Inject constructor(homeRepository: HomeRepositoryImpl): BaseViewModel(){

    private val repository : HomeApi = homeRepository
    val messageLiveData: MutableLiveData<String> = MutableLiveData()
    val resultLiveData: MutableLiveData<Any> = MutableLiveData()

    var prescriptionId: String = ""
    @JvmField
    var orderId: String = ""


    init {
        loadScreenTranslations(ScreenSource.LiveTracking.toScreenKey())
    }

    fun getTransportInfo(prescriptionId: String) {
        viewModelScope.launch {
            // The order's steps at the server, by its number (else its prescription's latest order).
            val response = repository.getOrderStatus(OrderStatusRequest(orderId.ifEmpty { prescriptionId }))
            // On failure the message goes to showError, and statusSteps keeps whatever it held
            // before.
            if (response.status != ResultStatus.SUCCESS) return@launch showError(response.message.toString())
            // Clearing first keeps repeated fetches from piling up duplicate lines.
            statusSteps.clear()
            response.data?.data?.trackingInfo.orEmpty().forEach { step ->
                val at = DateFormatter.formatDate(step.dateTime.substringBefore('.')).takeIf { step.isOccurred }
                // For example, a step with status Picked up and an occurred time gives Picked up,
                // then a middle dot, then the formatted time; a step that has not occurred gives
                // just its status.
                statusSteps += listOfNotNull(step.status, at).joinToString(" · ")
            }
            publishResult(OrderStatusEvents.SHOW_ORDERS)
        }
    }

    /** The order's status steps, in order, as the status list shows them. */
    val statusSteps = ArrayList<String>()
}
