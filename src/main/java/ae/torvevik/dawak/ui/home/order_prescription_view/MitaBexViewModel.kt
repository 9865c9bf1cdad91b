package ae.torvevik.dawak.ui.home.order_prescription_view

import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest
import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest
import app.navigation.PrescriptionRefNav
import app.util.ResponseUtils
import kotlin.coroutines.CoroutineContext
import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.databinding.CallbackAdapter
import app.databinding.ClickCallback
import availability.MedicationAvailability
import com.google.android.gms.internal.measurement.v_2
import dagger.hilt.android.lifecycle.HiltViewModel
import app.deeplink.PrescriptionStatus
import app.deeplink.ScreenSource
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import app.navigation.NavEvent
import app.navigation.NotifyData
import navigation.OpenDeliveredOrder
import app.navigation.ShowAlert
import navigation.ShowLapsedAlert
import navigation.ShowOrderConfirmation
import app.order.OrderHolder
import popup.BasePopupResData
import app.prescription.parcel.PrescriptionTabType
import profile.ProfileDefaults
import profile.ProfileMapper
import app.mitabex.model.RefillItemUi
import session.SessionManager
import app.ui.state.BaseViewModel
import app.ui.state.Event
import app.ui.state.ViewModelExceptionHandler
import app.mitabex.tasks.OpenHistoryPrescription
import app.mitabex.tasks.OpenOrderDetails
import app.mitabex.tasks.ReloadOrderItems
import app.belmetra.MedicationViewType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@HiltViewModel
class MitaBexViewModel @Inject constructor(
    api: HomeRepositoryImpl,
    val auth: SessionManager,
    events: v_2,
    val orderHolder : OrderHolder,
    val callbacks: ClickCallback,
    val profileMapper: ProfileMapper,
    val profileDefaults: ProfileDefaults,
    val modelCallbacks: CallbackAdapter
):BaseViewModel() {

    val api: HomeApi = api

    /** Failures of the tasks it launches go where its other coroutines' failures go. */
    private val errorHandler = ViewModelExceptionHandler(this)

    /** The tasks in app.mitabex.tasks read the api, callbacks and items under these names. */
    val homeApi: HomeApi get() = api

    /** Fetches and maps the listed prescriptions (ReloadOrderItems). */
    val repository = app.mitabex.OrderItemsRepository(api)
    val clickCallback: ClickCallback get() = callbacks
    val refillItems: ArrayList<RefillItemUi> get() = items

    fun setItemSelected(itemId: Int, isChecked: Boolean) = updateSelection(itemId, isChecked)

    fun sendEvent(event: NavEvent) = postState(event)

    /** Posts a navigation event of the cards' buttons (ActionClickListener). */
    fun navigate(event: NavEvent) = postState(event)

    /** The card with this id; throws NoSuchElementException when none has it. */
    fun findOrder(id: Int) = findItemById(id)

    /**
     * The context the cards' network tasks launch with: failures go to the view model's handler.
     * The tasks set LiveData values, so they stay on viewModelScope's main thread; their calls
     * suspend rather than block.
     */
    val ioContext: CoroutineContext get() = errorHandler

    /** The message of the last failed card action; cleared before a new one runs. */
    val errorMessage = androidx.lifecycle.MutableLiveData<String>()

    fun setErrorMessage(message: String) {
        errorMessage.value = message
    }

    /** Opens the reschedule screen for the order's refill and task. */
    fun openReschedule(order: RefillItemUi) = postState(orderevents.RescheduleNav(order.itemId, order.taskId))

    /** Shows the alert that explains a group of medications (the controlled ones: DOH guideline). */
    fun openMedications(category: medication.MedicationCategory) = showAlertFor(s = category.availability)

    /**
     * After the delivery check of an order: a deliverable order goes on to its delivery details;
     * otherwise loading stops and the not-deliverable message becomes the error message.
     */
    fun onDeliveryChecked(order: RefillItemUi, deliverable: Boolean) {
        if (deliverable) {
            navigate(app.navigation.PrescriptionSelectedNav(order.itemId.toString()))
        } else {
            hideProgress()
            setErrorMessage(LabelTranslator.translateOn("msg_order_not_deliverable", ScreenSource.RefillDetails))
        }
    }

    val items = ArrayList<RefillItemUi>()

    var pendingItem: RefillItemUi? = null

    /** The order whose insurance was last cancelled from the list. */
    var selectedOrder: RefillItemUi? = null
    var selectedFilter: PrescriptionTabType = PrescriptionTabType.ACTIVE
    @set:JvmName("assignArgs") var args: MitaBexArgs? = null

    var filterRequest: OrderByFilterRequest? = null

    val searchQuery = ""

    init {
        loadScreenTranslations(listOf(ScreenSource.RefillDetails, ScreenSource.RefillTab))
    }


    /**
     * This throws NoSuchElementException when no item has the given id.
     */
    fun findItemById(id: Int) = items.first { it.itemId == id }

    fun setArgs(arg: MitaBexArgs) {
        args = arg
        // A null tabType falls back to ACTIVE.
        selectedFilter = args?.tabType ?: PrescriptionTabType.ACTIVE
        // When prescriptionId is null, filterRequest keeps its previous value.
        arg.prescriptionId?.let {
            val request = RefillOrderAgainstPrescriptionRequest(
                RefillOrderAgainstPrescriptionRequest.FilterParams(
                    encounterId = it
                )
            )
            filterRequest = request.mapFilterForOrders(request)
        }
        // Every call to setArgs triggers a fresh load.
        loadData()
    }

    fun updateSelection(itemId: Int, isChecked: Boolean) {
        // Items are replaced with copies rather than changed in place. Clearing and refilling
        // keeps the same list instance that was posted to observers.
        val updated = items.map { item ->
            if (item.itemId == itemId) item.copy(isChanged = isChecked) else item
        }
        items.clear()
        items.addAll(updated)
        refreshItems()
    }

    fun onItemClicked(item: RefillItemUi) {
        // Branch order matters. An order is always opened as an order, even when its medications
        // are orderable.
        when {
            item.isOrder->{
                if (item.getStatusDisplay() == PrescriptionStatus.DELIVERED) {
                    postState(OpenDeliveredOrder(item.itemId))
                }else{
                    viewModelScope.launch(errorHandler) { OpenOrderDetails(this@MitaBexViewModel, item).run() }
                }
            }
            item.medications.any { it?.status == MedicationAvailability.AVAILABLE_TO_ORDER } -> {
                // The item is kept so that a later confirmation can act on it.
                pendingItem = item
                sendEvent(ShowOrderConfirmation())
            }
            else -> {
                viewModelScope.launch(errorHandler) { OpenHistoryPrescription(this@MitaBexViewModel, item).run() }
            }
        }
    }

    fun refreshItems() {
        val withActions = items.map {
            it.copy(actions = this.orderHolder.buildRefillActions(it, MedicationViewType.DETAIL))
        }
        // Actions are rebuilt first, so applyDefaults sees the new actions.
        val updated = withActions.map { profileDefaults.applyDefaults(it) }
        items.clear()
        items.addAll(updated)
        postState(NotifyData(items))
    }

    /** Loads the list again, as when the tab comes back into view. */
    fun refresh() = loadData()

    fun loadData() {
        viewModelScope.launch { ReloadOrderItems(this@MitaBexViewModel).run() }
    }

    fun postState(event: NavEvent) {
        val state = Event(event)
        mutableResult.value = state
    }

    /**
     * The context the address task launches with: its failures go where the other tasks' failures
     * go, and it stays on viewModelScope's main thread, since it sets LiveData values.
     */
    val dispatcher: CoroutineContext get() = errorHandler

    /**
     * Places [selectedOrder] (kept when its insurance was cancelled) for delivery to the address
     * the user picked: its selected medications, its patient and its prescription. On success the
     * order number is published as for an accepted medication; without a selected order nothing
     * is sent.
     */
    suspend fun selectAddress(addressId: Int) {
        val order = selectedOrder ?: return
        val request = PlaceOrderRequest(
            addressId = addressId,
            medications = order.medications.filterNotNull().filter { it.isSelected }.map { it.medicationRequestId },
            patientId = order.patientId,
            prescriptionId = order.itemId,
        )
        runWithProgress {
            val response = api.placeOrder(request)
            if (ResponseUtils.isSuccessful(response)) {
                val orderNumber = response.data?.data?.orderNumber
                publishResult(PrescriptionRefNav(orderNumber, order.encounterId))
            } else {
                showError("${response.message}")
            }
        }
    }

    fun showAlertFor(listItem: MedicationItemUi? = null, s: MedicationAvailability? = null) {
        // LAPSED is checked only on listItem and skips the ordinal-based alerts entirely.
        if (listItem?.status == MedicationAvailability.LAPSED) {
            sendEvent(ShowLapsedAlert(navigateOrders = false))
        } else {
            var popup: BasePopupResData? = null
            // listItem's status takes precedence over s. When both are null, no alert is sent.
            val status = listItem?.status ?: s
            if (status != null) {
                val cta = modelCallbacks.defaultCta
                // Alerts are chosen by the availability's position in its enum
                when (status.ordinal) {
                    // Reordering the MedicationAvailability constants changes which alert appears.
                    // Ordinals other than 0, 8 and 10 produce no popup.
                    0 -> {
                        val date = listItem?.stopDate?.let {
                            // The formatters are created per call because SimpleDateFormat is not
                            // thread-safe. The input is read as UTC with a literal Z, and the
                            // output uses the device's default time zone.
                            val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                                timeZone = TimeZone.getTimeZone("UTC")
                            }
                            val targetFormat = SimpleDateFormat("MMM d,yyyy hh:mm a", Locale.ENGLISH).apply {
                                timeZone = TimeZone.getDefault()
                            }
                            try {
                                val date = originalFormat.parse(it)
                                date?.let { targetFormat.format(it) }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                null.orEmpty()
                            }
                        }.orEmpty()

                        // isExpiredSoon takes precedence over canOrder. If neither applies, no
                        // popup is built.
                        if (listItem?.isExpiredSoon == true) {
                            popup = BasePopupResData(
                                LabelTranslator.translateOn("msg_medication_about_to_expire_alert", ScreenSource.Home)
                                    .plus(" $date."),
                                cta
                            )
                        } else if (listItem?.canOrder == false) {
                            popup = BasePopupResData(
                                LabelTranslator.translateOn("msg_collect_medication_OP_pharmacy_alert", ScreenSource.Home)
                                    .plus(" $date."),
                                cta
                            )
                        }
                    }
                    8 -> {
                        popup = BasePopupResData(
                            LabelTranslator.translateOn("doh_guideline_for_controlled_medication", ScreenSource.Home),
                            cta
                        )
                    }
                    10 -> {
                        popup = BasePopupResData(
                            LabelTranslator.translateOn("msg_picked_up_op_pharmacy_alert", ScreenSource.Home),
                            cta
                        )
                    }
                }
            }
            popup?.let { sendEvent(ShowAlert(it)) }
        }
    }
}
