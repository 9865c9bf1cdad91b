/*
 * RefillItemUi holds one prescription refill entry for display, with its identifiers, patient
 * details, medication lists split into groups and display flags. The raw Int status maps to two
 * enums: PrescriptionStatus for display and OrderStatusType for reorder logic. Each reorder check
 * applies the same gate: an app-type list view, not an order, and a reorderable status. The has*
 * methods add a non-empty test on one medication group.
 */
package app.mitabex.model

import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi
import app.deeplink.PrescriptionStatus
import ae.torvevik.dawak.ui.home.order_prescription_view.model.MedicationItemUi as MedicationUiModel
import app.belmetra.MedicationViewType
import app.order.event.InfoMsgUi as InfoDisplayMessage
import app.order.event.ActionButton
import ae.torvevik.dawak.model.schema.home.Product as CartProduct
import binding.isAppTypeList
import status.OrderStatusType

/**
 * The body fields showPrescriber and prescriberType are not constructor properties, so equals,
 * hashCode and toString skip them. copy() still recomputes them from the new values, because it
 * runs the constructor.
 */
data class RefillItemUi(
    val itemId: Int,
    val encounterId: String,
    val orderNumber: String = "",
    val prescriptionNumber: String,
    val isChanged: Boolean?,
    val isHomeDelivery: Boolean,
    val isReviewed: Boolean?,
    val isVerify: Boolean?,
    val medications: List<MedicationUiModel?>,
    val normalMedications: List<MedicationUiModel> = emptyList(),
    val availableMedications: List<MedicationUiModel> = emptyList(),
    val notAllowedMedications: List<MedicationUiModel> = emptyList(),
    val orderedMedications: List<MedicationUiModel> = emptyList(),
    val products: List<CartProduct> = emptyList(),
    val isAnyProductAdded: Boolean,
    val mobileNumber: String,
    @JvmField
    val patientBirthDate: String?,
    val patientId: Int,
    @JvmField
    val patientName: String,
    @JvmField
    val patientWeight: String,
    @JvmField
    val prescribedBy: String?,
    @JvmField
    val prescriptionType: Int,
    val orderLocation: String?,
    val processInstanceId: Int,
    val refillDate: String,
    @JvmField
    val relationWithPatient: String?,
    val status: Int,
    val selfPay: Boolean,
    val subTotal: Float,
    val taskId: Int,
    val headingTitleUi: String = "",
    val actions: List<ActionButton> = emptyList(),
    val completeOrderUi: CompleteOrderUi? = null,
    val isReminder: Boolean = false,
    val isBrandChange: Boolean = false,
    val infoMessages: List<InfoDisplayMessage> = emptyList(),
    val newMedicationCount: Int?,
    val viewType: MedicationViewType?,
    val channel: String,
    val isExternalPrescription: Boolean,
    val isExpiringSoon: Boolean,
    val canOrder : Boolean = true,
    val canMakeMultipleOrder: Boolean = true,
    val isOrder: Boolean,
) {
    /** The prescriber row shows only when the item names a prescriber. */
    @JvmField
    val showPrescriber: Boolean = !prescribedBy.isNullOrEmpty()

    /** The kind of prescription, as the prescriber row reads it: 2 (a refill) greys the row out. */
    @JvmField
    val prescriberType: Int = prescriptionType

    /** The user changed the item since it was loaded (isChanged, false when unknown). */
    val isModified: Boolean
        get() = isChanged == true

    fun getStatusDisplay(): PrescriptionStatus {
        // The same status Int feeds both getStatusDisplay and getStatusType, so a status code
        // change affects display and reorder logic together.
        return PrescriptionStatus.fromStatus(status)
    }

    fun getStatusType(): OrderStatusType {
        // The reorder checks below call this on each evaluation rather than caching the result.
        return OrderStatusType.fromStatus(status)
    }

    fun canReorder(): Boolean {
        // With a null viewType the safe call yields null, and == true turns that into false. An
        // item without a view type is therefore never reorderable, whatever its status.
        return viewType?.isAppTypeList() == true &&
                !isOrder &&
                OrderStatusType.isReorderable(getStatusType())
    }

    fun hasOrderedMedications(): Boolean {
        // This equals canReorder() plus a non-empty orderedMedications. The gate is copied into
        // all four checks, so a change to it must be made in each.
        return viewType?.isAppTypeList() == true &&
                !isOrder &&
                OrderStatusType.isReorderable(getStatusType()) &&
                orderedMedications.isNotEmpty()
    }

    fun hasAvailableMedications(): Boolean {
        // availableMedications defaults to an empty list, so an item built without it returns
        // false here even when canReorder() is true.
        return viewType?.isAppTypeList() == true &&
                !isOrder &&
                OrderStatusType.isReorderable(getStatusType()) &&
                availableMedications.isNotEmpty()
    }

    fun hasNotAllowedMedications(): Boolean {
        // This uses the same gate, tested against the notAllowedMedications group.
        return viewType?.isAppTypeList() == true &&
                !isOrder &&
                OrderStatusType.isReorderable(getStatusType()) &&
                notAllowedMedications.isNotEmpty()
    }
}
