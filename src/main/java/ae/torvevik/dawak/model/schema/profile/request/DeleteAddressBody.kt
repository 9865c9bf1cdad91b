/*
 * Holds the id of an address to delete, mapped by Gson to "addressId" and written to a Parcel as
 * one string.
 */
package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName as JsonKey

data class DeleteAddressBody(
    @field:JsonKey("addressId") var addressId: String? = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteAddressBody> =
            object : Parcelable.Creator<DeleteAddressBody> {
                // Reads back the single string that writeToParcel writes, so a null addressId
                // comes back as null rather than throwing.
                override fun createFromParcel(parcel: Parcel) = DeleteAddressBody(
                    parcel.readString(),
                )

                override fun newArray(size: Int): Array<DeleteAddressBody?> = arrayOfNulls(size)
            }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressId)
    }

    override fun describeContents(): Int = 0
}
