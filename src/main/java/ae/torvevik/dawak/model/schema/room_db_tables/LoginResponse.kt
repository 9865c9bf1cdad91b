/*
 * Holds a signed-in user's tokens, name parts, contact details and status flags, and lets them
 * travel in an Android Parcel. writeToParcel writes the fields in constructor order, and the
 * nested Creator reads them back in that same order. The two must therefore change together.
 * CREATOR makes that Creator available to Android.
 */
package ae.torvevik.dawak.model.schema.room_db_tables

import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(
    var _id:Int = -1,
    var accessToken:String = "",
    var fullName:String = "",
    var firstName:String = "",
    var lastName:String = "",
    var id:String = "",
    var eid:String? = "",
    var gender:String? = "",
    var nationality:String? = "",
    var isActive:Boolean = false,
    var isManual:Boolean = false,
    var isPasswordSet:Boolean = false,
    var refreshToken:String = "",
    var phoneNumber:String = "",
    var email:String = "",
    var emailVerified:Boolean = false,
    var phoneVerified:Boolean = false,
    var isNotificationOn:Boolean = false,
    var imageUrl:String? = null
):Parcelable{
    /**
     * Returns the inverse of emailVerified, so emailVerified = false gives true.
     */
    fun showEmailVerification() : Boolean {
        return !emailVerified
    }

    /**
     * Booleans are written as ints, 1 for true and 0 for false, and are read back with != 0; flags
     * is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(_id)
        parcel.writeString(accessToken)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(id)
        parcel.writeString(eid)
        parcel.writeString(gender)
        parcel.writeString(nationality)
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isManual) 1 else 0)
        parcel.writeInt(if (isPasswordSet) 1 else 0)
        parcel.writeString(refreshToken)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeInt(if (emailVerified) 1 else 0)
        parcel.writeInt(if (phoneVerified) 1 else 0)
        parcel.writeInt(if (isNotificationOn) 1 else 0)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            // Arguments match the write order by position. accessToken, fullName, firstName,
            // lastName, id, refreshToken, phoneNumber and email use !!, so a null read there
            // throws. eid, gender, nationality and imageUrl may come back null.
            return LoginResponse(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoginResponse> = Creator()
    }
}
