package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.model.schema.home.RefillOrders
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
    private val useCase: UseCaseRunner,
    val stateHolder: RefillStateHolder
) : BaseViewModel() {
    private val repository: Repository = repository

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

    init {
        setScreenLabels(ScreenLabels.forScreen(ScreenName.DeliveryDetails))
    }

    val isSubmitted = MutableLiveData<Boolean>(false)

    val refillOrders = MutableLiveData<RefillOrders>(RefillOrders())

    val languageChanged = MutableLiveData<Boolean>()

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
            refillOrders.postValue(response.data)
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
