package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A model that represents the request to set the user's language.
 *
 * @param languageCode The language code of the chosen language.
 */
data class SetUserLanguageRequest(@SerializedName("langCode") val languageCode: String)
    : Parcelable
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
        // languageCode is non-null, so this writer never puts a null where createFromParcel
        // expects a string.
        dest.writeString(languageCode)
    }

    /**
     * Helper class to generate a Parcelable class.
     */
    companion object CREATOR : Parcelable.Creator<SetUserLanguageRequest>
    {

        /**
         * Create a new instance of the Parcelable class, instantiating it
         * from the given Parcel whose data had previously been written by
         * Parcelable.writeToParcel().
         *
         * @param source the parcel
         * @return A new instance of the Parcelable class
         */
        override fun createFromParcel(source: Parcel): SetUserLanguageRequest
        {
            // The !! throws NullPointerException if the parcel holds null at this position.
            return SetUserLanguageRequest(source.readString()!!)
        }

        /**
         * Create a new array of the Parcelable class.
         *
         * @param size Size of the array.
         * @return An array of the Parcelable.
         */
        override fun newArray(size: Int): Array<SetUserLanguageRequest?>
        {
            // The slots start null and are filled by the caller.
            return arrayOfNulls(size)
        }
    }
}
