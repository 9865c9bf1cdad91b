package ae.torvevik.dawak.model.schema.profile.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A data class that stores addressID,userID, isPrimary status for requesting
 * into API call to make an address as primary.
 *
 * @param addressId A addressID form to required for the API call.
 * @param userId A userID param needs to be stored, in order to
 * make an address primary.
 * @param isPrimary A boolean flag, will be set to true when user
 * makes this address as primary.
 */
data class MakeAddressPrimaryBody(@SerializedName("addressId") var addressId: String,
                                  @SerializedName("userId") var userId: String,
                                  @SerializedName("isPrimary") var isPrimary: Boolean)
    :Parcelable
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
        return 0
    }

    /**
     * Flatten this object in to a Parcel.
     *
     * @param dest  The Parcel in which the object should be written.
     * @param flags Additional flags about how the object should be written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int)
    {
        with(dest)
        {
            // The order addressId, userId, isPrimary must match the read order in
            // createFromParcel.
            writeString(addressId)
            writeString(userId)
            // The flag is written as an int, 1 for true and 0 for false. The reader treats any
            // nonzero value as true.
            writeInt(if (isPrimary) 1 else 0)
        }
    }

    /**
     * The creator object which will be generated for the parcelable.
     */
    companion object CREATOR : Parcelable.Creator<MakeAddressPrimaryBody>
    {

        override fun createFromParcel(parcel: Parcel): MakeAddressPrimaryBody
        {
            // The !! throws if a null string sits at either position. The writer never writes one,
            // because both fields are non-null.
            return MakeAddressPrimaryBody(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0)
        }

        /**
         * The slots start null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<MakeAddressPrimaryBody?>
        {
            return arrayOfNulls(size)
        }
    }
}
