package ae.torvevik.dawak.ui.home.home_fragment.delivery_detail

import app.address.AddressRepository
import ae.torvevik.dawak.model.schema.home.PaymentConfirmationRequest
import ae.torvevik.dawak.model.schema.home.RefillOrders
import ae.torvevik.dawak.model.schema.profile.AddressModel
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import databinding.PaymentTransactionHandler
import app.deeplink.PaymentMethod
import app.deeplink.ScreenSource
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import screens.screensFor
import app.delivery.DeliveryPaymentSubmitter
import app.delivery.PaymentConfirmation
import app.delivery.RefillOrderSync
import app.ui.base.StateViewModel

@HiltViewModel
class DeliveryDetailViewModel @Inject constructor(
    homeRepository: HomeRepositoryImpl,
    addressRepository: AddressRepository,
    val paymentManagerHandler: PaymentTransactionHandler,
    application: Application
) : StateViewModel(application) {

    /**
     * Stays 0 unless initialize finds "PRESCRIPTION_ID".
     */
    var prescriptionId = 0
    private val repository: HomeApi = homeRepository

    init {
        updateScreens(screensFor(ScreenSource.DeliveryDetails))
    }

    val deliveryAddress = MutableLiveData<AddressModel?>()
    val paymentMode = MutableLiveData(PaymentMethod.CASH)
    val refillOrders: MutableLiveData<RefillOrders?> = MutableLiveData(RefillOrders())

    private val paid = MutableLiveData<Boolean>(false)

    /** The loaded order, as the screen's binding reads it. */
    @JvmField
    val refillOrder: LiveData<RefillOrders?> = refillOrders

    /** An order already paid asks for no payment, so its payment section is hidden. */
    @JvmField
    val hidePaymentSection: LiveData<Boolean> = refillOrders.map { it?.isPaid == true }

    /** The patient block shows once an order for a patient is loaded. */
    @JvmField
    val showPatientInfo: LiveData<Boolean> = refillOrders.map { it != null && it.patientId != 0 }

    /** This screen's labels by key, as the binding reads them. */
    @JvmField
    val labels: LiveData<Map<String, String>> = translations

    /** The label of key on this screen; the same as translate. */
    fun getLabel(key: String): String = translate(key)

    /**
     * Emits a new total whenever the orders or the delivery address change.
     */
    val uiState = MediatorLiveData<Any>().apply {
        addSource(refillOrders) { value = getTotal() }
        addSource(deliveryAddress) { value = getTotal() }
    }

    /**
     * Without the key nothing is fetched, and refillOrders keeps its empty RefillOrders. A fetch
     * with no data sets it to null.
     */
    fun initialize(arguments: Bundle) {
        if (arguments.containsKey("PRESCRIPTION_ID")) {
            val id = arguments.getInt("PRESCRIPTION_ID")
            prescriptionId = id
            showProgress("fetching data..")
            viewModelScope.launch { RefillOrderSync(this, id) }
        }
    }

    /** Loads the order of the same prescription again, as after the payment sheet closes. */
    fun refresh() {
        initialize(Bundle().apply { putInt("PRESCRIPTION_ID", prescriptionId) })
    }

    fun resumePayment(paymentMethod: PaymentMethod?) {
        viewModelScope.launch {
            paymentMode.value = paymentMethod
            pay()
        }
    }

    /**
     * An order already marked paid ignores the chosen method. The mode is forced to CARD and
     * confirmed with code 2.
     */
    fun pay() {
        when {
            refillOrders.value?.isPaid == true -> {
                paymentMode.value = PaymentMethod.CARD
                processTransaction(2, "", null)
            }

            else -> when (paymentMode.value) {
                PaymentMethod.CASH -> placeOrder(null)

                // Card and Samsung Pay both start by fetching the delivery payment balance.
                PaymentMethod.CARD, PaymentMethod.SAMSUNG_PAY -> {
                    viewModelScope.launch { DeliveryPaymentSubmitter(this@DeliveryDetailViewModel).submit() }
                }

                else -> {
                    showMessage("select payment mode")
                }
            }
        }
    }

    fun processTransaction(paymentMode: Int, transactionId: String, amount: String?) {
        viewModelScope.launch {
            PaymentConfirmation(amount)
        }
    }

    /**
     * Copay subtotal plus delivery fee, with a missing part counted as 0. For example, 12.5 + 10
     * gives 22.5, and with no address it gives 12.5.
     */
    fun getTotal(): Float = ((refillOrders.value?.subTotalCopay()
        ?: 0f) + (deliveryAddress.value?.deliveryFee ?: 0f))

    /** The backend, for the delivery tasks in app.delivery. */
    val homeApi: HomeApi
        get() = repository

    /** Whether the order's bill is paid, for the delivery tasks in app.delivery. */
    val paidState: MutableLiveData<Boolean>
        get() = paid

    /** Verifies the order's online payment. */
    val paymentManager: PaymentTransactionHandler
        get() = paymentManagerHandler

    /** The result stream under the name the payment tasks use. */
    val mMutableResult
        get() = mutableResult

    /** The order total, copay plus delivery fee. */
    @get:JvmName("totalAmount")
    val total: Float
        get() = getTotal()

    /** The confirmation request for this screen's order and [transactionId]. */
    fun buildPaymentRequest(transactionId: String): PaymentConfirmationRequest =
        buildPaymentRequest(this, transactionId)

    fun placeOrder(payResponseStatus: String?) {
        viewModelScope.launch {
            PaymentConfirmation(payResponseStatus)
        }
    }

    companion object {
        /**
         * transactionId must be a decimal integer string, because toInt throws
         * NumberFormatException otherwise. A missing address sends cost 0.0 and address id 0.
         * Missing orders send no medications and patient id 0.
         */
        @JvmStatic
        fun buildPaymentRequest(
            it: DeliveryDetailViewModel,
            transactionId: String
        ): PaymentConfirmationRequest {
            val map = it.refillOrders.value?.medications?.map { medication ->
                PaymentConfirmationRequest.Medication(
                    medication.medicationRequestId,
                    medication.copay.toString()
                )
            }
            return PaymentConfirmationRequest(
                isConfirmed = true,
                id = it.prescriptionId,
                deliveryFee = (it.deliveryAddress.value?.deliveryFee ?: 0).toDouble(),
                // Orders with nothing left to pay are sent with payment mode 3
                paymentMode = if (it.getTotal() == .0f) 3 else it.paymentMode.value?.code ?: PaymentMethod.CASH.code,
                addressId = it.deliveryAddress.value?.addressIdEntity ?: 0,
                totalAmount = it.getTotal().toString(),
                medications = map ?: emptyList(),
                patientId = it.refillOrders.value?.patientId ?: 0,
                taskId = transactionId.toInt(),
            )
        }

    }

}
