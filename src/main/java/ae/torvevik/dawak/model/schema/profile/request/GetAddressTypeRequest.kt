package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class that stores getting address type to request into the API call
 * to retrieve user's address types.
 *
 * @param userId A string param that is sent with the API call.
 */
data class GetAddressTypeRequest(@SerializedName("userId") val userId: String?): Parcelable
{

    /**
     * Describes the kinds of special objects contained in this Parcelable
     * instance's marshaled representation. For example, if the object will
     * include a file descriptor in the output of writeToParcel(Parcel, int),
     * the return value of this method must include the
     * CONTENTS_FILE_DESCRIPTOR bit.
     *
     * @return a bitmask indicating the set of special object types marshalled
     * by the Parcelable.
     */
    override fun describeContents(): Int
    {
        // Zero, because only a string is written and no file descriptor is marshalled.
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     *              May be 0 or [Parcelable.PARCELABLE_WRITE_RETURN_VALUE].
     */
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        // A null userId is written as null and read back as null. Write order must match the reads
        // in createFromParcel.
        dest.writeString(userId)
    }

    /**
     * Helper class to generate a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<GetAddressTypeRequest>
    {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         *
         * @param source the parcel
         * @return A new instance of the Parcelable class
         */
        override fun createFromParcel(source: Parcel): GetAddressTypeRequest
        {
            // Passes whatever readString returns, so a null written by writeToParcel stays null
            // here.
            return GetAddressTypeRequest(source.readString())
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable.
         */
        override fun newArray(size: Int): Array<GetAddressTypeRequest?>
        {
            // The slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
