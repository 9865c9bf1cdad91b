package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Latitude and longitude are strings, so they must be parsed before any numeric use. Every field
 * has a non-null default, so an instance can be built with no arguments.
 */
data class OrderAddressResponse(
    @b_2("addressIconUrl")
    val addressIconUrl: String = "",
    @b_2("addressId")
    val addressId: Int = 0,
    @b_2("entityAddressId")
    val entityAddressId: Int = 0,
    @b_2("addressLineOne")
    val addressLineOne: String = "",
    @b_2("addressLineTwo")
    val addressLineTwo: String = "",
    @b_2("addressType")
    val addressType: String = "",
    @b_2("cityId")
    val cityId: Int = 0,
    @b_2("cityName")
    val cityName: String = "",
    @b_2("deliveryFee")
    val deliveryFee: Float = 0f,
    @b_2("googleAddress")
    val googleAddress: String = "",
    @b_2("isCustomType")
    val isCustomType: Boolean = false,
    @b_2("isPrimary")
    val isPrimary: Boolean = false,
    @b_2("latitude")
    val latitude: String = "",
    @b_2("longitude")
    val longitude: String = "",
    @b_2("zipCode")
    val zipCode: String = ""
)
