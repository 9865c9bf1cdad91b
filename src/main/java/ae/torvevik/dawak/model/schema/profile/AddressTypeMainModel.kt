/*
 * Holds the custom and default address type lists, filled from JSON through the Gson
 * SerializedName keys. It parcels them as two length-prefixed runs of AddressType records.
 */
package ae.torvevik.dawak.model.schema.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddressTypeMainModel(

	@field:SerializedName("customAddressTypes")
	val customAddressTypes: List<AddressType>,

	@field:SerializedName("defaultAddressTypes")
	val defaultAddressTypes: List<AddressType>

) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Elements are written inline through AddressType.writeToParcel rather than as nested
     * Parcelables, so no class name is stored and the reader must call AddressType.CREATOR
     * directly. An empty list writes just a count of 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(this.customAddressTypes.size)
        this.customAddressTypes.forEach { it.writeToParcel(out, flags) }
        out.writeInt(this.defaultAddressTypes.size)
        this.defaultAddressTypes.forEach { it.writeToParcel(out, flags) }
    }

	companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressTypeMainModel> =
            object : Parcelable.Creator<AddressTypeMainModel> {
                override fun createFromParcel(parcel: Parcel): AddressTypeMainModel {
                    // Custom types are read first, matching the write order, and the stored count
                    // sizes the ArrayList up front. Reading the default types first would misalign
                    // every later read.
                    val customCount = parcel.readInt()
                    val customTypes = ArrayList<AddressType>(customCount)
                    repeat(customCount) {
                        customTypes.add(AddressType.CREATOR.createFromParcel(parcel))
                    }
                    val defaultCount = parcel.readInt()
                    val defaultTypes = ArrayList<AddressType>(defaultCount)
                    repeat(defaultCount) {
                        defaultTypes.add(AddressType.CREATOR.createFromParcel(parcel))
                    }
                    return AddressTypeMainModel(customTypes, defaultTypes)
                }

                override fun newArray(size: Int): Array<AddressTypeMainModel?> = arrayOfNulls(size)
            }
    }
}
