/*
 * Models a delivery address whose coordinates arrive as strings, with a short constructor for an
 * address known only by its text, type and id. The latLong getter parses both strings on every
 * read and turns a missing or unparseable value into 0.0.
 */
package ae.torvevik.dawak.model.schema.profile

import android.annotation.SuppressLint
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng

import com.google.gson.annotations.SerializedName as JsonKey

import kotlinx.parcelize.Parcelize

@Parcelize
@SuppressLint("ParcelCreator")
data class AddressModel(
    val addressLineOne: String? = null,
    val addressIdEntity: Int = 0,
    val addressLineTwo: String? = null,
    val cityName: String? = null,
    val longitude: String? = null,
    val latitude: String? = null,
    val googleAddress: String? = null,
    val zipCode : String? = null,
    var isPrimary: Boolean = false,
    var addressType: String? = null,
    val addressType_ar: String? = null,
    val deliveryFee : Float? = 0f,
    val cityId : String? = null,
    @field:JsonKey("addressId") val addressTypeId : String? = null
) : Parcelable {
    /** An address known only by its text, its type and its id, as an order's delivery address comes. */
    constructor(title: String?, type: String?, id: Int) :
        this(addressLineOne = title, addressIdEntity = id, addressType = type)

    /**
     * Has no backing field, so Parcelize does not write it to the parcel; it is rebuilt from
     * latitude and longitude on each read.
     */
    val latLong : LatLng
    get() {
        val lat = latitude?.let {
            // For example, "25.2" gives 25.2, while "abc" throws and the catch returns 0.0.
            try {
                latitude.toDouble()
            }catch (ex : Exception){
                0.0
            }
        } ?: 0.0

        val lng = longitude?.let {
            try {
                longitude.toDouble()
            }catch (ex : Exception){
                0.0
            }
        } ?: 0.0

        return LatLng(lat, lng)
    }
}
