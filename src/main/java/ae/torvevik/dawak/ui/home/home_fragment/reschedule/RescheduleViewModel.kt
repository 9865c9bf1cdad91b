package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.home.OrderAddressResponse
import ae.torvevik.dawak.model.schema.home.RefillOrders
import ae.torvevik.dawak.model.schema.home.RescheduleOrderRequest
import app.api.RequestResult
import app.api.ResultStatus
import app.deeplink.ScreenSource
import app.ui.state.ActionState
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import labels.ScreenLabels
import refill.RefillStateHolder
import repository.Repository
import repository.RepositoryImpl
import screens.ScreenName
import usecase.UseCaseRunner
import app.ui.state.BaseViewModel

class RescheduleViewModel @Inject constructor(
    repository: RepositoryImpl,
    val useCase: UseCaseRunner,
    val stateHolder: RefillStateHolder
) : BaseViewModel() {
    val repository: Repository = repository

    /**
     * Both stay 0 until setArguments runs, and Bundle.getInt also returns 0 for an absent key.
     */
    var prescriptionId: Int = 0
    var taskId: Int = 0

    /**
     * Both are views onto the injected state holder, so values posted by other users of the same
     * holder also reach this screen.
     */
    val slotsListChanged: LiveData<TimeSlotResponse>
        get() = stateHolder.refillTimeSlot

    val retrieveRefillOrder: LiveData<Boolean>
        get() = stateHolder.isValidated

    /** The injected state holder, the time-slot view model, as the slot sheet's result handler reads it. */
    val timeSlotViewModel: RefillStateHolder
        get() = stateHolder

    init {
        setScreenLabels(ScreenLabels.forScreen(ScreenName.DeliveryDetails))
    }

    val isSubmitted = MutableLiveData<Boolean>(false)

    val refillOrders = MutableLiveData<RefillOrders>(RefillOrders())

    val languageChanged = MutableLiveData<Boolean>()

    /** The loaded order under the name the loaders and the screen's binding use. */
    @JvmField
    val orders: MutableLiveData<RefillOrders> = refillOrders

    /** Whether the screen is loading or done, which shows or dismisses its loader. */
    val state = MutableLiveData<ActionState>()

    /** Whether the order's prescription has been loaded. */
    val isRefillLoaded = MutableLiveData<Boolean>(false)

    /** The order's delivery address; the binding reads the delivery fee from it. */
    @JvmField
    val errorMessage = MutableLiveData<OrderAddressResponse?>()

    /** The order's delivery address, as the address row follows it. */
    val orderAddress: LiveData<OrderAddressResponse?>
        get() = errorMessage

    /** Whether the time slots are loading, as the binding reads it. */
    @JvmField
    val isLoading5: LiveData<Boolean> = stateHolder.isLoading

    /** The label of key on this screen. */
    fun getLabel(key: String): String = translate(key)

    /** The label of key followed by value, as "Prescription No. 123". */
    fun getFormattedLabel(key: String, value: String?): String = joinTranslated(key, value.orEmpty())

    /** Loads the label groups of this screen. */
    private fun setScreenLabels(screens: List<ScreenSource>) = loadScreenTranslations(screens)

    /** Shows the loader with message. */
    fun showLoading(message: String) = showProgress(message)

    /**
     * Runs the order fetch on the home repository, then loads the warehouse's time slots for the
     * same id into the state holder. The runner (the address repository) only carries the call.
     */
    private suspend operator fun UseCaseRunner.invoke(useCase: GetRefillOrderUseCase): RequestResult<RefillOrderDetails> {
        val result = repository.fetchPrescriptionsPage(useCase.prescriptionId, null, false)
        val order = result.data?.data?.result?.firstOrNull()
        if (result.status == ResultStatus.SUCCESS) {
            isRefillLoaded.value = true
        } else {
            showError(result.message.toString())
        }
        stateHolder.loadTimeSlots(useCase.prescriptionId)
        return RequestResult(result.status, RefillOrderDetails(order, stateHolder.refillTimeSlot.value), result.message)
    }

    /**
     * Sends the date and time chosen in the state holder as the order's new delivery slot.
     */
    private suspend operator fun UseCaseRunner.invoke(useCase: SubmitRescheduleUseCase): RequestResult<GeneralResponseModel<RefillSubmitResponse>> {
        val selectionValues = stateHolder.getSelectionSummary()
        val request = RescheduleOrderRequest(
            selectionValues.getOrNull(0).orEmpty(),
            selectionValues.getOrNull(1).orEmpty(),
            useCase.orderId.toIntOrNull() ?: 0,
            useCase.taskId.toIntOrNull() ?: 0
        )
        val result = repository.rescheduleOrder(request)
        if (result.status != ResultStatus.SUCCESS) showError(result.message.toString())
        return result
    }

    /**
     * The working hours go to the shared holder and the order itself to refillOrders. Loading is
     * shown here but not dismissed.
     */
    fun getRefillOrder(prescriptionId: String) {
        showLoading("")
        viewModelScope.launch {
            val response = useCase(GetRefillOrderUseCase(prescriptionId)).toBaseResponse()
            //updating the slots
            stateHolder.refillTimeSlot.postValue(response.data.workingHours)
            refillOrders.postValue(response.data.order)
            hideProgress()
        }
    }

    fun submitReschedule(onNavigateNext:(BaseResponse<RefillSubmitResponse>)->Unit) {
        viewModelScope.launch {
            // If no order is loaded, or it has no id, this sends the string "null".
            val orderId = refillOrders.value?.id.toString()
            val response = useCase(SubmitRescheduleUseCase(orderId, taskId.toString())).toBaseResponse()
            onNavigateNext(response)
        }
    }

    /**
     * Fetching starts as soon as the ids are read.
     */
    fun setArguments(bundle: Bundle) {
        prescriptionId = bundle.getInt("PRESCRIPTION_ID")
        taskId = bundle.getInt("TASK_ID")
        getRefillOrder(prescriptionId.toString())
    }


    /**
     * Mutates the current order in place and re-posts the same instance so observers fire. If no
     * order is loaded, nothing changes and null is posted.
     */
    fun updateRefillOrders(it: AppointmentSlotEntity) {
        refillOrders.value?.apply {
            deliveryDate = it.date
            deliveryTime = it.slotText
            deliverySlot = it.slotId
        }.also {
            refillOrders.postValue(it)
        }

    }
}
