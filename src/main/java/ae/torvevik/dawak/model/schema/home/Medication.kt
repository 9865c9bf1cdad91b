/*
 * Holds one medication entry mapped from JSON by Gson through the serialized names, and lets it be
 * passed between Android components as a Parcelable. The parcel constructor and writeToParcel must
 * handle the fields in the same order, since a Parcel is read back purely by position. Nullable
 * Ints are written as a 0/1 presence flag, followed by the value only when one is present.
 * Booleans are written as 1 or 0.
 */
package ae.torvevik.dawak.model.schema.home

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class Medication(
    @JsonKey("medicationRequestId") val medicationRequestId: Int = 0,
    @JsonKey("medicationStatusId") val medicationStatusId: Int = 0,
    @JsonKey("medicationStatus") val medicationStatus: String? = "",
    @JsonKey("brandName") val brandName: String? = "",
    @JsonKey("copay") val copay: Float = 0.0f,
    @JsonKey("drugDescription") val drugDescription: String? = "",
    @JsonKey("insuranceStatus") val insuranceStatus: String? = "",
    @JsonKey("insuranceStatusId") val insuranceStatusId: Int? = 0,
    @JsonKey("medicineImage") val medicineImage: String? = "",
    @JsonKey("quantity") val quantity: Int? = 0,
    @JsonKey("removedBy") val removedBy: Int? = 0,
    @JsonKey("rejectionReason") val rejectionReason: String? = "",
    @JsonKey("isRemoved") val isRemoved: Boolean = false,
    @JsonKey("isExpiredSoon") val isExpiredSoon: Boolean = false,
    @JsonKey("canOrder") val canOrder: Boolean = true,
    @JsonKey("stopDate") val stopDate: String = ""
) : Parcelable {

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later value. Example: a null insuranceStatusId writes a single 0, so this reads
     * 0 and yields null without consuming a value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readFloat(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(medicationRequestId)
        parcel.writeInt(medicationStatusId)
        parcel.writeString(medicationStatus)
        parcel.writeString(brandName)
        parcel.writeFloat(copay)
        parcel.writeString(drugDescription)
        parcel.writeString(insuranceStatus)
        // Presence flag: a lone 0 for null, or 1 then the value, matching the constructor's
        // conditional read.
        if (insuranceStatusId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(insuranceStatusId)
        }
        parcel.writeString(medicineImage)
        if (quantity == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        if (removedBy == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(removedBy)
        }
        parcel.writeString(rejectionReason)
        // Booleans become 1 or 0; the constructor treats any nonzero value as true.
        parcel.writeInt(if (isRemoved) 1 else 0)
        parcel.writeInt(if (isExpiredSoon) 1 else 0)
        parcel.writeInt(if (canOrder) 1 else 0)
        // stopDate is non-null, and the constructor applies !! when reading it back.
        parcel.writeString(stopDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<Medication> {
        override fun createFromParcel(parcel: Parcel): Medication {
            return Medication(parcel)
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<Medication?> {
            return arrayOfNulls(size)
        }
    }
}
