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
    val filterKey: String?=null
):Parcelable{
    fun toBundle(): Bundle {
        // Stored under the key "arguments". The receiving screen must read that same key as
        // MitaBexArgs, or it gets nothing back.
        return bundleOf("arguments" to this)
    }
}
