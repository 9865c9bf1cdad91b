package addressdata

import ae.torvevik.dawak.model.schema.profile.CityModel

/**
 * What the add-address form loads: whether both the cities and the address types came back, and
 * those lists (both null when either request failed).
 */
data class AddressFormData(
    val success: Boolean,
    val cities: ArrayList<CityModel>?,
    val addressTypes: ArrayList<*>?,
)
