/*
 * Holds one order address as Gson maps it from a response, with each JSON key equal to its
 * property name. Every property has a default, so keys missing from the JSON leave empty strings,
 * zeros or false rather than null.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Coordinates are kept as strings, so any map or distance code must parse them first.
 */
data class OrderAddressResponse(
    @SerializedName("addressIconUrl")
    val addressIconUrl: String = "",
    @SerializedName("addressId")
    val addressId: Int = 0,
    @SerializedName("entityAddressId")
    val entityAddressId: Int = 0,
    @SerializedName("addressLineOne")
    val addressLineOne: String = "",
    @SerializedName("addressLineTwo")
    val addressLineTwo: String = "",
    @SerializedName("addressType")
    val addressType: String = "",
    @SerializedName("cityId")
    val cityId: Int = 0,
    @SerializedName("cityName")
    val cityName: String = "",
    @SerializedName("deliveryFee")
    val deliveryFee: Float = 0f,
    @SerializedName("googleAddress")
    val googleAddress: String = "",
    @SerializedName("isCustomType")
    val isCustomType: Boolean = false,
    @SerializedName("isPrimary")
    val isPrimary: Boolean = false,
    @SerializedName("latitude")
    val latitude: String = "",
    @SerializedName("longitude")
    val longitude: String = "",
    @SerializedName("zipCode")
    val zipCode: String = ""
)
