package app.order

import ae.torvevik.dawak.model.network.ApiError
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.GeneralResponseWithOutDataModel
import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.model.schema.profile.request.DeleteAddressBody
import ae.torvevik.dawak.model.schema.profile.request.MakeAddressPrimaryBody
import app.address.AddressRepository
import app.api.RequestResult
import app.api.ResultStatus
import app.common2.SessionStore
import app.belmetra.MedicationViewType
import app.deeplink.PrescriptionStatus
import app.deeplink.ScreenSource
import app.mitabex.model.RefillItemUi
import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import app.order.event.AcceptRefill
import app.order.event.CancelInsurance
import app.order.event.ActionButton
import app.order.event.ButtonStyle
import app.order.event.ActionButtonUi
import app.order.event.ActionButtons
import app.order.event.EditExternalMedication
import app.order.event.NavToLiveTracking
import app.order.event.NavToOderStatus
import app.order.event.NavToRateAndReview
import app.order.event.RejectRefill
import app.order.event.RescheduleRefill
import app.order.event.SendForReinsuranceApproval
import app.ui.ViewUtils
import app.ui2.LabelTranslator
import mapping.ItemMapper
import mapping.ListMapper

/**
 * The signed-in user's addresses, as the address screens use them: primary is the
 * AddressRepository, appManager the session whose user id goes into the requests. A failed
 * request becomes a failed Result carrying the server's message as an ApiError.
 */
class OrderHolder() {
    var primary: Any? = null
    lateinit var appManager: SessionStore

    /** Maps the order lists, when this holder keeps a screen's order state (the order screens). */
    var listMapper: ListMapper? = null

    /** Maps the single orders, with listMapper. */
    var itemMapper: ItemMapper? = null

    /** A holder of a screen's order state, with the mappers that build it. */
    constructor(listMapper: ListMapper, itemMapper: ItemMapper) : this() {
        this.listMapper = listMapper
        this.itemMapper = itemMapper
    }

    /**
     * The buttons of a prescription or order card: a delivered order is rated, a failed delivery
     * rescheduled, any other order tracked, and every order shows its status; a prescription
     * awaiting insurance approval, opened on its own (its refill in the screen's args), is sent to
     * the insurer again or its insurance cancelled; an external prescription sent back is edited;
     * an orderable prescription goes on, once its delivery is checked, to its delivery details
     * (disabled while no medication is selected) or is rejected; any other shows its orders. The
     * list view shows the main button only.
     */
    fun buildRefillActions(item: RefillItemUi, viewType: MedicationViewType): List<ActionButton> {
        val status = item.getStatusDisplay()
        fun button(key: String, type: ViewUtils, ui: ActionButtonUi, disabled: Boolean = false) =
            ActionButton(LabelTranslator.translateOn(key, ScreenSource.RefillDetails), disabled, type, ui)
        fun orderStatus() = button("action_order_status", NavToOderStatus(item.itemId, item.orderNumber),
            ActionButtonUi(uiType = ButtonStyle.Third))
        val actions = when {
            item.isOrder && status == PrescriptionStatus.DELIVERED ->
                listOf(button("action_rate_and_review", NavToRateAndReview(item.itemId), ActionButtonUi.PRIMARY_UI), orderStatus())
            item.isOrder && status == PrescriptionStatus.DELIVERY_FAILED ->
                listOf(button("action_reschedule", RescheduleRefill(item.itemId), ActionButtonUi.PRIMARY_UI), orderStatus())
            item.isOrder ->
                listOf(button("action_track_order", NavToLiveTracking(item.itemId, item.orderNumber), ActionButtonUi.PRIMARY_UI), orderStatus())
            status == PrescriptionStatus.INSURANCE_APPROVAL && item.viewType == MedicationViewType.DETAIL -> listOf(
                button("action_resend_for_approval", SendForReinsuranceApproval(item.itemId), ActionButtonUi.PRIMARY_UI),
                button("action_cancel_insurance", CancelInsurance(item.itemId), ActionButtonUi.CANCEL_UI),
            )
            status == PrescriptionStatus.EX_RESUBMIT ->
                listOf(button("action_edit", EditExternalMedication(item.itemId, status), ActionButtonUi.PRIMARY_UI))
            item.canOrder -> listOf(
                button("action_place_order", actions.CheckDelivery(item.itemId), ActionButtonUi.PRIMARY_UI,
                    disabled = item.medications.none { it?.isSelected == true }),
                button("action_reject", RejectRefill(item.itemId), ActionButtonUi.CANCEL_UI),
            ) + confirmChangesButton(item)
            else -> listOf(ActionButtons.createViewOrdersButton(item))
        }
        return if (viewType == MedicationViewType.LIST) actions.take(1) else actions
    }

    /**
     * Once the patient changed a medication's quantity (or removed one), the changes are confirmed
     * to the pharmacy (AcceptRefill: update-medications) before the order goes on.
     */
    private fun confirmChangesButton(item: RefillItemUi): List<ActionButton> =
        if (UpdateMedicationRequest.fromRefillItemUi(item).medications.isEmpty()) emptyList()
        else listOf(ActionButton(LabelTranslator.translateOn("action_confirm_changes", ScreenSource.RefillDetails), false,
            AcceptRefill(item.itemId), ActionButtonUi(uiType = ButtonStyle.Third)))

    private val repository: AddressRepository
        get() = primary as AddressRepository

    /**
     * The user's addresses; empty when the request fails or the reply has no list.
     */
    suspend fun fetchAddressList(): List<AddressModel> {
        val result = repository.getAddresses()
        return if (result.status == ResultStatus.SUCCESS) result.data?.data ?: emptyList() else emptyList()
    }

    suspend fun deleteAddress(addressId: String): Result<GeneralResponseWithOutDataModel?> =
        repository.deleteAddress(DeleteAddressBody(addressId)).toResult()

    /**
     * Makes the address the user's default (primary) one.
     */
    suspend fun makeAddressPrimary(address: AddressModel): Result<GeneralResponseModel<Unit>?> =
        repository.makeAddressPrimary(
            MakeAddressPrimaryBody(address.addressIdEntity.toString(), appManager.getUserId() ?: "", true)
        ).toResult()

    private fun <T> RequestResult<T>.toResult(): Result<T?> =
        if (status == ResultStatus.SUCCESS) Result.success(data) else Result.failure(ApiError(message))
}
