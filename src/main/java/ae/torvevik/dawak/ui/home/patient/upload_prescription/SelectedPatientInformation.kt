/*
 * Carries a chosen patient's patientId, patientEId and name across a parcel. writeToParcel puts
 * the three strings in declaration order, so any reader must take them back in that same order.
 */
package ae.torvevik.dawak.ui.home.patient.upload_prescription

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.IndexedParcelCreator

data class SelectedPatientInformation(val patientId: String, val patientEId: String, val patientName: String) :
    Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(patientId)
        out.writeString(patientEId)
        out.writeString(patientName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedPatientInformation> = IndexedParcelCreator(7)
    }
}
