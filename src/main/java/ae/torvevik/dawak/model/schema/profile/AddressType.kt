/*
 * Carries one address type record across Android Parcels. writeToParcel flattens the fields in
 * declaration order, and CREATOR rebuilds an instance by reading the same sequence back, so the
 * two must be changed together.
 */
package ae.torvevik.dawak.model.schema.profile

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AddressType(
    val id: Long? = null,
    val type: String? = null,
    val iconUrl: String? = null,
    val createdBy: Long? = null,
    val updatedBy: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var isCustomType : Boolean? = false,
) : Parcelable {
    /**
     * Each nullable number is preceded by an int presence flag: 0 for null, 1 for a value. For
     * example, id = 5 writes 1 then 5L, while a null id writes only 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        out.writeString(type)
        out.writeString(iconUrl)
        if (createdBy == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(createdBy)
        }
        out.writeString(updatedBy)
        out.writeString(createdAt)
        out.writeString(updatedAt)
        // Copied to a local because the property is a var, so the smart cast holds. The Boolean is
        // stored as the flag, then 1 for true or 0 for false.
        val isCustomType = this.isCustomType
        if (isCustomType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (isCustomType) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressType> = object : Parcelable.Creator<AddressType> {
            // Arguments are read positionally, in the order writeToParcel wrote them. A flag of 0
            // yields null without consuming a value.
            override fun createFromParcel(parcel: Parcel): AddressType = AddressType(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )

            override fun newArray(size: Int): Array<AddressType?> = arrayOfNulls(size)
        }
    }
}
