/*
 * Holds one medication line of an order: Gson fills it from the JSON keys named in the
 * SerializedName annotations, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle all sixteen constructor values in the
 * same order and with the same types, because a parcel stores no field names. The two playback
 * flags are kept out of JSON by Transient but still travel through a parcel.
 */
package ae.torvevik.dawak.model.schema.home.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MedicationDetailsResponse(
    @SerializedName("medicationRequestId")
    val medicationRequestId: Int = 0,

    @SerializedName("brandName")
    val brandName: String? = "",

    @SerializedName("copay")
    val copay: Double = 0.0,

    @SerializedName("dosageInstruction")
    val dosageInstruction: String = "",

    @SerializedName("dosageInstruction_ar")
    val dosageInstruction_ar: String = "",

    @SerializedName("drugDescription")
    val drugDescription: String = "",

    @SerializedName("insuranceStatus")
    val insuranceStatus: String = "",

    @SerializedName("insuranceStatusId")
    val insuranceStatusId: Int = 0,

    @SerializedName("medicationDispenseExpiryDate")
    val medicationDispenseExpiryDate: String = "",

    @SerializedName("medicationLeafletPdfUrl")
    val medicationLeafletPdfUrl: String? = "",

    @SerializedName("medicineImage")
    val medicineImage: String? = "",

    @SerializedName("quantity")
    val quantity: Int = 0,

    @SerializedName("rejectionReason")
    val rejectionReason: String = "",

    @SerializedName("isRemoved")
    val isRemoved: Boolean = false,

    // UI playback state, not part of the JSON payload
    @Transient
    var isPlaying: Boolean = false,

    @Transient
    var isPlayingAll: Boolean = false
) : Parcelable{

    /**
     * Writes the fields in constructor order. Each Boolean goes out as an Int, so isRemoved = true
     * writes 1, and reading it back gives 1 != 0, which is true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicationRequestId)
        parcel.writeString(brandName)
        parcel.writeDouble(copay)
        parcel.writeString(dosageInstruction)
        parcel.writeString(dosageInstruction_ar)
        parcel.writeString(drugDescription)
        parcel.writeString(insuranceStatus)
        parcel.writeInt(insuranceStatusId)
        parcel.writeString(medicationDispenseExpiryDate)
        parcel.writeString(medicationLeafletPdfUrl)
        parcel.writeString(medicineImage)
        parcel.writeInt(quantity)
        parcel.writeString(rejectionReason)
        parcel.writeInt(if (isRemoved) 1 else 0)
        parcel.writeInt(if (isPlaying) 1 else 0)
        parcel.writeInt(if (isPlayingAll) 1 else 0)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android reads to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MedicationDetailsResponse> {
        /**
         * Reads the values by position. Non-null String parameters use !!, so a null in one of
         * those slots throws. brandName, the leaflet URL and the image are nullable and are passed
         * on as read.
         */
        override fun createFromParcel(parcel: Parcel): MedicationDetailsResponse {
            return MedicationDetailsResponse(
                parcel.readInt(),
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        /**
         * Parcel fills in this null-initialised array.
         */
        override fun newArray(size: Int): Array<MedicationDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
