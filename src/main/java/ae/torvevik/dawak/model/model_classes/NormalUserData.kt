/*
 * Holds a user's profile and tokens, converts it to LoginResponse, and lets Android pass it
 * through a Parcel. writeToParcel and Creator.createFromParcel must use the same field order,
 * because a Parcel reads values back by position. Booleans travel as ints, and the nullable
 * isLinked travels as a presence flag plus its value. The static CREATOR field is how the
 * framework rebuilds instances.
 */
package ae.torvevik.dawak.model.model_classes

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.os.Parcel
import android.os.Parcelable

data class NormalUserData(
    var accessToken: String = "",
    var fullName: String = "",
    var firstName: String = "",
    var lastName: String = "",
    val id: String = "",
    val isActive: Boolean = false,

    val isPasswordSet: Boolean = false,
    val refreshToken: kotlin.String = "",
    var phoneNumber: kotlin.String = "",
    var email: kotlin.String = "",
    var isManual: Boolean= true,
    var emailVerified : Boolean = false,
    var phoneVerified : Boolean = false,
    var isNotificationOn: Boolean = false,

    var imageUrl: String? = null,
    var isLinked: Boolean? = false,
    var eid: String? = "",
    var gender: String? = "",
    var nationality: String? = ""

): Parcelable {
    /**
     * Copies fields by name, but isManual, isLinked, gender and nationality are not passed, so
     * those four values do not carry over.
     */
    fun toLoginResponse(): LoginResponse {
        val userObj = LoginResponse(
            accessToken = accessToken,
            fullName = fullName,
            firstName = firstName,
            lastName = lastName,
            id = id,
            isActive = isActive,
            isPasswordSet = isPasswordSet,
            refreshToken = refreshToken,
            phoneNumber = phoneNumber,
            email = email,
            emailVerified = emailVerified,
            phoneVerified = phoneVerified,
            isNotificationOn = isNotificationOn,
            imageUrl = imageUrl,
            eid = eid
        )
        return userObj
    }

    /**
     * Writes fields in declaration order; adding or moving a field needs the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessToken)
        parcel.writeString(fullName)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(id)
        // Each boolean is written as 1 or 0 and read back as true when nonzero.
        parcel.writeInt(if (isActive) 1 else 0)
        parcel.writeInt(if (isPasswordSet) 1 else 0)
        parcel.writeString(refreshToken)
        parcel.writeString(phoneNumber)
        parcel.writeString(email)
        parcel.writeInt(if (isManual) 1 else 0)
        parcel.writeInt(if (emailVerified) 1 else 0)
        parcel.writeInt(if (phoneVerified) 1 else 0)
        parcel.writeInt(if (isNotificationOn) 1 else 0)
        parcel.writeString(imageUrl)
        // Writes 0 for null, or 1 then the value, so false becomes 1, 0 and null becomes just 0.
        if (isLinked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isLinked as Boolean) 1 else 0)
        }
        // These may be null, which writeString stores and readString returns.
        parcel.writeString(eid)
        parcel.writeString(gender)
        parcel.writeString(nationality)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<NormalUserData> {
        /**
         * The !! reads require non-null strings for the non-nullable properties; a null there
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): NormalUserData {
            return NormalUserData(
                accessToken = parcel.readString()!!,
                fullName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                id = parcel.readString()!!,
                isActive = parcel.readInt() != 0,
                isPasswordSet = parcel.readInt() != 0,
                refreshToken = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                email = parcel.readString()!!,
                isManual = parcel.readInt() != 0,
                emailVerified = parcel.readInt() != 0,
                phoneVerified = parcel.readInt() != 0,
                isNotificationOn = parcel.readInt() != 0,
                imageUrl = parcel.readString(),
                // a leading 0 marks a null value, otherwise the boolean follows
                isLinked = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                eid = parcel.readString(),
                gender = parcel.readString(),
                nationality = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<NormalUserData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android looks for a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<NormalUserData> = Creator()
    }


}
