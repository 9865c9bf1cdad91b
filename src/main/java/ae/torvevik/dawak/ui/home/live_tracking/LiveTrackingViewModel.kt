package ae.torvevik.dawak.ui.home.live_tracking

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ae.torvevik.dawak.model.schema.home.LiveTrackingRequest
import ae.torvevik.dawak.model.schema.home.LiveTrackingResponse
import app.api2.HomeApi as Repository
import app.api2.HomeRepositoryImpl as RepositoryImpl
import app.deeplink.ScreenSource as ScreenName
import app.ui.state.BaseViewModel
import app.ui.state.ActionState
import app.ui.state.Event
import app.ui.callbacks.RefillItem
import ae.torvevik.dawak.model.schema.home.OrderStatusResponse
import app.livetracking.LiveTrackingLoadedState
import app.livetracking.OrderStatusFetcher

class LiveTrackingViewModel @Inject constructor(
    repository: RepositoryImpl
) : BaseViewModel() {
    val repository: Repository = repository

    /**
     * Holds whatever the repository returns, with no type check.
     */
    val liveTrackingResult: MutableLiveData<Any> = MutableLiveData<Any>()
    private var prescriptionId: String = ""
    @JvmField
    var orderId: String = ""

    val deliveryPerson: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    val forBranchLocation: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    val trackingDelivery: MutableLiveData<Any?> = MutableLiveData<Any?>(null)

    /**
     * Whether the screen is loading or done, for its loader.
     */
    val state: MutableLiveData<ActionState> = MutableLiveData<ActionState>()

    /**
     * The latest tracking answer the server sent; the detail panel's binding reads it as a field.
     */
    @JvmField
    val driverLocation: MutableLiveData<LiveTrackingResponse?> = MutableLiveData<LiveTrackingResponse?>(null)


    /**
     * Where the order is being delivered, from the order's status.
     */
    val deliveryEta: MutableLiveData<OrderStatusResponse.DeliveryDetails?> = MutableLiveData(null)

    /**
     * The order's tracking steps as listed.
     */
    val status: MutableLiveData<List<RefillItem>> = MutableLiveData(emptyList())

    /**
     * What the tracking observer acts on: the driver's position loaded, or the steps loaded.
     */
    val loadedState: MutableLiveData<Event<Any?>> = MutableLiveData()

    init {
        loadScreenTranslations(listOf(ScreenName.LiveTracking))
    }

    /**
     * A key overrides a field only when it is present. Nothing is fetched unless a non-empty
     * prescription id arrives, and orderId is stored but not used by either request.
     */
    fun setArguments(bundle: Bundle?) {
        bundle?.let {
            if (bundle.containsKey("PRESCRIPTION_ID"))
                prescriptionId = bundle.getString("PRESCRIPTION_ID", "")
            if (bundle.containsKey("ORDER_ID"))
                orderId = bundle.getString("ORDER_ID", "")
            if (prescriptionId.isNotEmpty()) {
                // Both requests run concurrently after loading is shown; neither call here
                // dismisses it.
                showProgress("")
                getData(prescriptionId)
                trackByPrescriptionId(prescriptionId)
            }

        }
    }

    // Loads the order details for the prescription
    private fun getData(prescriptionId: String) {
        viewModelScope.launch {
            // postValue is used so the result can be delivered from whichever thread the
            // repository call finishes on.
            liveTrackingResult.postValue(repository.fetchPrescriptionsPage(prescriptionId, null, false))
        }
    }

    private fun trackByPrescriptionId(prescriptionId: String) {
        viewModelScope.launch {
            val result = repository.getLiveTracking(LiveTrackingRequest(prescriptionId))
            result.data?.data?.let { driverLocation.postValue(it) }
            trackingDelivery.postValue(result)
            // The map and its markers follow the rider's position; the steps come from the
            // order's status, by its number when given.
            result.data?.data?.let { loadedState.postValue(Event(LiveTrackingLoadedState(it))) }
            deliveryPerson.postValue(result.data?.data != null)
            OrderStatusFetcher(this@LiveTrackingViewModel, orderId.ifEmpty { prescriptionId }).fetch()
            hideProgress()
        }
    }
}
