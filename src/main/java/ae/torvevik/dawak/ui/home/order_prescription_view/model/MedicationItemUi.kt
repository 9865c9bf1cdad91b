package ae.torvevik.dawak.ui.home.order_prescription_view.model

import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import android.os.Parcelable
import app.mitabex.model.DispenseState
import kotlinx.parcelize.Parcelize
import availability.MedicationAvailability
import app.belmetra.MedicationViewType

/**
 * checked is the only var, so selection can be toggled in place without copying the item.
 */
@Parcelize
data class MedicationItemUi(
    val status: MedicationAvailability,
    val statusValue: String,
    val isNewPrescription: Boolean,
    val brandName: String?,
    val copay: Float,
    val drugDescription: String?,
    val insuranceStatus: String?,
    val insuranceStatusId: Int?,
    val medicationRequestId: Int,
    val medicineImage: String?,
    val quantity: Int?,
    val rejectionReason: String?,
    val selectedQty: Int,
    val isDeleted: Boolean,
    var checked: Boolean = false,
    val removedByEndUser: Boolean,
    val isDeletedOriginal: Boolean = false,
    val showReinsuranceViews: Boolean,
    val showMakeOrderViews: Boolean = false,
    val orderStatus: Int,
    val isOTCProduct: Boolean = false,
    val uiVisibility: PrescriptionDetailsUiVisibility = PrescriptionDetailsUiVisibility(),
    val isEternalPrescription: Boolean = false,
    val isExpiredSoon: Boolean = false,
    val canOrder: Boolean = true,
    val viewType: MedicationViewType,
    val medicationViewHolderType: DispenseState = DispenseState.Normal,
    val stopDate: String = ""
) : Parcelable {
    /**
     * Branch order matters. An OTC product is never orderable, even with order status 1, 2, 3 or
     * 12. Those codes make any other item orderable whatever its availability. Otherwise only
     * AVAILABLE_TO_ORDER counts.
     */
    val isOrderable: Boolean
        get() = when {
            isOTCProduct -> false
            // these order status codes are always orderable
            orderStatus == 1 ||
                    orderStatus == 2 || orderStatus == 3 || orderStatus == 12 ->
                true

            else -> status == MedicationAvailability.AVAILABLE_TO_ORDER
        }

    /** Whether the row's check box is ticked; the same as checked. */
    val isChecked: Boolean
        get() = checked

    /** The name the row shows: the brand name, or the drug description when it has none. */
    val drugName: String?
        get() = if (brandName.isNullOrEmpty()) drugDescription else brandName

    /** The price the row shows: the patient's copay for one unit. */
    val price: Float
        get() = copay

    /** The insurance status shown in the row's status pill, and its id. */
    val statusLabel: String?
        get() = insuranceStatus
    val statusId: Int?
        get() = insuranceStatusId

    /** The medicine's picture. */
    val imageUrl: String?
        get() = medicineImage

    /** The row's time line: the date the medication stops. */
    val timeLabel: String
        get() = stopDate

    /** The medication already has an order status (it went into an order). */
    val isProcessed: Boolean
        get() = orderStatus != 0

    /**
     * A row with no control to use: it can't be selected, removed or given a quantity.
     */
    fun isReadOnly(): Boolean =
        !uiVisibility.canSelect && !uiVisibility.showRemoveBtn && !uiVisibility.showSelectQty

    /** Whether the row is selected; the same as checked. */
    val isSelected: Boolean
        get() = checked

    /** The name the expiring-medication row shows; the same as drugName. */
    val name: String?
        get() = drugName

    /** Which of the row's controls show; the same as uiVisibility. */
    val visibility: PrescriptionDetailsUiVisibility
        get() = uiVisibility

    /** The prescription runs out soon; the same as isExpiredSoon. */
    val isAboutToExpire: Boolean
        get() = isExpiredSoon

    /** The quantity the user chose for the order; the same as selectedQty. */
    val editedQuantity: Int?
        get() = selectedQty

    /** The medication stays in the order (the user has not removed it). */
    val isConfirmed: Boolean
        get() = !isDeleted

    /** The medication was in the order as loaded, before the user changed it. */
    val isInitiallyConfirmed: Boolean
        get() = !isDeletedOriginal

    /** Controlled medicines are not delivered; they are collected at the OP pharmacy. */
    val isDeliverable: Boolean
        get() = status != MedicationAvailability.CONTROLLED
}
