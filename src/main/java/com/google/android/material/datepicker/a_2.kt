package com.google.android.material.datepicker

import ae.torvevik.dawak.domain.usecases.prescription.PrescriptionDetailsUiVisibility
import ae.torvevik.dawak.ui.home.patient.upload_prescription.SelectedPatientInformation
import android.os.Parcel
import android.os.Parcelable

/**
 * The app's shared Parcelable creator, not Material's: the index picks the type, 7 a
 * SelectedPatientInformation and 26 a PrescriptionDetailsUiVisibility, each read back in the order
 * its writeToParcel writes.
 */
class a_2<T>(private val index: Int) : Parcelable.Creator<T> {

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
        else -> throw IllegalArgumentException("Unknown creator $index")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (index) {
        7 -> arrayOfNulls<SelectedPatientInformation>(size)
        26 -> arrayOfNulls<PrescriptionDetailsUiVisibility>(size)
        else -> throw IllegalArgumentException("Unknown creator $index")
    } as Array<T?>
}
