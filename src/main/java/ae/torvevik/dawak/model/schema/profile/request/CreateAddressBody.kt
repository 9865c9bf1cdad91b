package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * isCustomType is the only property without a JsonKey annotation.
 */
data class CreateAddressBody(
    @field:JsonKey("addressLineOne") var addressLineOne: String? = "",
    @field:JsonKey("addressLineTwo") var addressLineTwo: String? = "",
    @field:JsonKey("addressType") var addressType: String? = "",
    @field:JsonKey("city") var city: String? = "",
    @field:JsonKey("googleLocation") var googleLocation: String? = "",
    @field:JsonKey("isPrimary") var isPrimary: Boolean = false,
    @field:JsonKey("latitude") var latitude: Double = 0.0,
    @field:JsonKey("longitude") var longitude: Double = 0.0,
    @field:JsonKey("userId") var userId: String? = "",
    @field:JsonKey("zipCode") var zipCode: String? = "",
    @field:JsonKey("addressId") var addressId: String? = null,
    var isCustomType: Boolean? = false,
) : Parcelable {
    companion object {
        /**
         * The body as the address form names its fields: street and building are the two address
         * lines, customerId is the signed-in user and cityIndex the id of the address being edited
         * ("" for a new one). The form's delivery note (instruction) and its empty userId have no
         * field in the body and are not sent.
         */
        operator fun invoke(
            streetName: String?, buildingName: String?, cityId: String?, addressType: String?,
            instruction: String?, default: Boolean, latitude: Double, longitude: Double,
            customerId: String?, userId: String?, cityIndex: String?, addressCategory: Boolean?,
        ) = CreateAddressBody(
            addressLineOne = streetName, addressLineTwo = buildingName, addressType = addressType,
            city = cityId, isPrimary = default, latitude = latitude, longitude = longitude,
            userId = customerId, addressId = cityIndex, isCustomType = addressCategory,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<CreateAddressBody> =
            object : Parcelable.Creator<CreateAddressBody> {
                // Reads must follow writeToParcel's order exactly; moving one read shifts every
                // value after it.
                override fun createFromParcel(parcel: Parcel) = CreateAddressBody(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // A presence flag precedes the nullable boolean value
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

                override fun newArray(size: Int): Array<CreateAddressBody?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressLineOne)
        parcel.writeString(addressLineTwo)
        parcel.writeString(addressType)
        parcel.writeString(city)
        parcel.writeString(googleLocation)
        // Stored as an int, 1 or 0; the reader treats any nonzero as true.
        parcel.writeInt(if (isPrimary) 1 else 0)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(userId)
        parcel.writeString(zipCode)
        // addressId defaults to null, not empty; writeString and readString both carry null
        // through.
        parcel.writeString(addressId)
        // Presence flag first, then the value itself
        val customType = isCustomType
        // Null writes one int (0), while true writes two ints (1, 1), so the reader consumes one
        // or two ints.
        if (customType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (customType) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0
}
