package app.address.coroutines

/** Loaded address types and cities, with a flag telling whether all loads succeeded. */
data class AddressTypesAndCities(
    val allThreeOk: Boolean,
    val cities: ArrayList<Any>?,
    val types: ArrayList<Int?>?,
)
