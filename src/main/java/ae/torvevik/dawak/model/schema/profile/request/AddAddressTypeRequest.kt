/*
 * Carries an address type and a user id, mapped by Gson to the JSON keys "type" and "userId", and
 * writable to an Android Parcel as two strings.
 */
package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class AddAddressTypeRequest(
    @field:JsonKey("type") val type: String,
    @field:JsonKey("userId") val userId: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddAddressTypeRequest> {
            // Reads the strings in the same order writeToParcel writes them; the !! throws if
            // either comes back null.
            override fun createFromParcel(parcel: Parcel) = AddAddressTypeRequest(
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int): Array<AddAddressTypeRequest?> = arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(userId)
    }

    override fun describeContents(): Int = 0
}
