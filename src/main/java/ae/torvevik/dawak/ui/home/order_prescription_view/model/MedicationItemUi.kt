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
}
