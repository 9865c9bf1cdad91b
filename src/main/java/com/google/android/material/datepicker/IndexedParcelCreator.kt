package com.google.android.material.datepicker

import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.ui.home.patient.upload_prescription.SelectedPatientInformation
import android.os.Parcel
import android.os.Parcelable
import view.state.ViewSavedState

/**
 * The app's shared Parcelable creator, not Material's: the index picks the type, 7 a
 * SelectedPatientInformation, 24 a ViewSavedState and 26 a PrescriptionDetailsUiVisibility, each
 * read back in the order its writeToParcel writes.
 */
class IndexedParcelCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (index) {
        7 -> SelectedPatientInformation(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        26 -> PrescriptionDetailsUiVisibility(
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )
        // The superclass state first, then the fields in the order writeToParcel writes them.
        24 -> ViewSavedState(parcel).apply {
            posX = parcel.readFloat()
            posY = parcel.readFloat()
            pinned = parcel.readByte() != 0.toByte()
            radius = parcel.readFloat()
            startIndex = parcel.readInt()
            endIndex = parcel.readInt()
            rowCount = parcel.readInt()
            columnCount = parcel.readInt()
            selectedIndex = parcel.readInt()
            animating = parcel.readByte() != 0.toByte()
            expanded = parcel.readByte() != 0.toByte()
        }
        else -> throw IllegalArgumentException("Unknown creator $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        7 -> arrayOfNulls<SelectedPatientInformation>(size)
        26 -> arrayOfNulls<PrescriptionDetailsUiVisibility>(size)
        24 -> arrayOfNulls<ViewSavedState>(size)
        else -> throw IllegalArgumentException("Unknown creator $index")
    } as Array<T?>
}
