package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class that stores user id querying to retrieve
 * all user's delivery addresses from the API call.
 *
 * @param userId A userId field requires to proceed with the API call.
 */
data class GetUserAddressBody(@SerializedName("userId") var userId: String? = ""): Parcelable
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
        // The empty-string default only applies when no argument is given. A null userId is still
        // written as null.
        dest.writeString(userId)
    }

    /**
     * Helper class to generate a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<GetUserAddressBody>
    {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         *
         * @param source the parcel
         * @return A new instance of the Parcelable class
         */
        override fun createFromParcel(source: Parcel): GetUserAddressBody
        {
            // The read value is passed explicitly, so a null from the parcel stays null and does
            // not become the empty default.
            return GetUserAddressBody(source.readString())
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable.
         */
        override fun newArray(size: Int): Array<GetUserAddressBody?>
        {
            // The slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
