package ae.torvevik.dawak.ui.home.order_prescription_view.args

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import kotlinx.parcelize.Parcelize
import app.prescription.parcel.PrescriptionTabType

@Parcelize
data class MitaBexArgs(
    val id: String?=null,
    val screenTitle: String?=null,
    val emptyListMsg: String?=null,
    val viewType: MitaBexViewType,
    val reminder: Boolean = false,
    val prescriptionTabType: PrescriptionTabType? = null,
    val addressId: Int?=null,
    val patientId: Int?=null,
    val filterKey: String?=null,
    /** The prescription whose orders are listed; null lists the user's orders unfiltered. */
    val prescriptionId: String? = null,
    /**
     * The refill (prescription) the screen shows in detail, under which its medications are sent
     * for insurance approval again.
     */
    val prescriptionOrderId: Int? = null,
    /** The search text of the list the screen was opened from, passed on unchanged. */
    val searchQuery: String? = null
):Parcelable{
    /** The tab the screen was opened for, as the view model and screen read it. */
    val tabType: PrescriptionTabType? get() = prescriptionTabType

    fun toBundle(): Bundle {
        // Stored under the key "arguments". The receiving screen must read that same key as
        // MitaBexArgs, or it gets nothing back.
        return bundleOf("arguments" to this)
    }
}
