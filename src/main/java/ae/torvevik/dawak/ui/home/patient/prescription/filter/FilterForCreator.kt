/*
 * Rebuilds a filter choice from a parcel by reading the constant's name and looking it up; a
 * missing or unknown name throws.
 */
package ae.torvevik.dawak.ui.home.patient.prescription.filter

import android.os.Parcel
import android.os.Parcelable

class FilterForCreator : Parcelable.Creator<PrescriptionFilterBottomSheet.FilterFor> {
    override fun createFromParcel(parcel: Parcel): PrescriptionFilterBottomSheet.FilterFor {
        return PrescriptionFilterBottomSheet.FilterFor.valueOf(parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<out PrescriptionFilterBottomSheet.FilterFor?> {
        return arrayOfNulls(size)
    }
}
