/*
 * Holds one prescription decoded from JSON, where each property maps to a key through the aliased
 * SerializedName annotation, and passes it between Android components through a hand-written
 * Parcelable. writeToParcel writes the fields in one fixed order, and CREATOR reads them back by
 * position into the constructor. The two sequences must stay in step, so adding, removing or
 * reordering a property means changing both. Medication and Product lists are nested as a count
 * followed by each element's own parcel data.
 */
package ae.torvevik.dawak.model.schema.home.prescription.response

import android.os.Parcel
import android.os.Parcelable
import ae.torvevik.dawak.model.schema.home.Medication
import ae.torvevik.dawak.model.schema.home.Product
import com.google.gson.annotations.SerializedName as JsonKey

data class PrescriptionResponse(
    @JsonKey("prescriptionId")
    val prescriptionId: Int = 0,
    @JsonKey("prescriptionNumber")
    val prescriptionNumber: String? = "",
    @JsonKey("statusId")
    val prescriptionStatusId: Int = 0,
    @JsonKey("status")
    val prescriptionStatus: String? = "",
    @JsonKey("prescriptionDate")
    val prescriptionDate: String? = "",
    @JsonKey("orderLocation")
    val orderLocation: String? = "",
    @JsonKey("prescribedBy")
    val prescribedBy: String? = "",
    @JsonKey("patientId")
    val patientId: Int = 0,
    @JsonKey("patientName")
    val patientName: String = "",
    @JsonKey("patientWeight")
    val patientWeight: String? = "",
    @JsonKey("patientBirthDate")
    val patientBirthDate: String? = "",
    @JsonKey("relationWithPatient")
    val relationWithPatient: String? = "",
    @JsonKey("patientRelationId")
    val patientRelationId: Int = 0,
    @JsonKey("medications")
    val medications: List<Medication> = emptyList(),
    @JsonKey("otcSuggestedProducts")
    val products: List<Product> = emptyList(),
    @JsonKey("prescriptionType")
    val prescriptionType: Int = 0,
    @JsonKey("mobileNumber")
    val mobileNumber: String = "",
    @JsonKey("isExternalPrescription")
    val isExternalPrescription: Boolean? = false,
    @JsonKey("isExpiredSoon")
    val isExpiredSoon: Boolean? = false,
    @JsonKey("isHomeDelivery")
    var isHomeDelivery: Boolean = false,
    @JsonKey("channel")
    val channel: String? = "",
    @JsonKey("allowSelect")
    val allowSelect: Boolean? = true,
    @JsonKey("canOrder")
    val canOrder: Boolean? = true,
    @JsonKey("newMedicationCount")
    val newMedicationCount : Int? = 0,
    @JsonKey("isChanged")
    val isChanged : Boolean? = false,

    ) : Parcelable {

    // Folds type 3 into type 1 and passes every other value through unchanged, so 3 gives 1, 2
    // gives 2 and 0 gives 0.
    fun mapPrescription(): Int =
        if (prescriptionType == 3) 1 else prescriptionType


    // Returns the raw status id as is, with no mapping applied.
    fun mapStatusEnum(): Int =
       prescriptionStatusId


    // Fields are written in exactly the order CREATOR reads them, so a mismatch shifts every later
    // read and yields wrong values or an exception.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(prescriptionId)
        parcel.writeString(prescriptionNumber)
        parcel.writeInt(prescriptionStatusId)
        parcel.writeString(prescriptionStatus)
        parcel.writeString(prescriptionDate)
        parcel.writeString(orderLocation)
        parcel.writeString(prescribedBy)
        parcel.writeInt(patientId)
        parcel.writeString(patientName)
        parcel.writeString(patientWeight)
        parcel.writeString(patientBirthDate)
        parcel.writeString(relationWithPatient)
        parcel.writeInt(patientRelationId)

        // The count is written first so the reader knows how many elements to consume before it
        // moves on to the next field.
        parcel.writeInt(medications.size)
        for (item in medications) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(products.size)
        for (item in products) {
            item.writeToParcel(parcel, flags)
        }

        parcel.writeInt(prescriptionType)
        parcel.writeString(mobileNumber)
        // Nullable values are written as a presence flag (0 or 1) followed by the value
        if (isExternalPrescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExternalPrescription) 1 else 0)
        }
        if (isExpiredSoon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpiredSoon) 1 else 0)
        }
        // isHomeDelivery is non-null, so it is stored as a single int with no presence flag, which
        // matches the single readInt() != 0 on the read side.
        parcel.writeInt(if (isHomeDelivery) 1 else 0)
        parcel.writeString(channel)
        if (allowSelect == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (allowSelect) 1 else 0)
        }
        if (canOrder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (canOrder) 1 else 0)
        }
        // Unlike the Boolean fields, the value written after the flag is the count itself, not a 0
        // or 1.
        if (newMedicationCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(newMedicationCount)
        }
        if (isChanged == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isChanged) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    // Because the companion object is named CREATOR, the class exposes it as the static CREATOR
    // field that the Parcelable framework looks up.
    companion object CREATOR : Parcelable.Creator<PrescriptionResponse> {
        override fun createFromParcel(parcel: Parcel): PrescriptionResponse =
            parcel.run {
                // Arguments go in by position, in constructor order. Each nullable field first
                // reads its flag and reads the value only when the flag is non-zero, so a null
                // consumes one int instead of two. patientName and mobileNumber use !! because
                // they are non-null properties and are always written as strings.
                PrescriptionResponse(
                    readInt(),
                    readString(),
                    readInt(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readInt(),
                    readString()!!,
                    readString(),
                    readString(),
                    readString(),
                    readInt(),

                    mutableListOf<Medication>().apply {
                        // Reads the count written by writeToParcel, then rebuilds that many
                        // Medication objects in their original order.
                        val size = readInt()
                        repeat(size) {
                            this.add(Medication.createFromParcel(parcel))
                        }
                    },

                    mutableListOf<Product>().apply {
                        val size = readInt()
                        repeat(size) {
                            // Product entries are rebuilt through the parcelize creator lookup
                            // instead of a companion call as with Medication, so they must match
                            // the format Product.writeToParcel writes.
                            this.add(kotlinx.parcelize.parcelableCreator<Product>().createFromParcel(parcel))
                        }
                    },

                    readInt(),
                    readString()!!,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    readInt() != 0,
                    readString(),
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt() != 0,
                    if (readInt() == 0) null else readInt(),
                    if (readInt() == 0) null else readInt() != 0
                )
            }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PrescriptionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
