/*
 * Serializes an address id and a current date, both plain strings, under the keys addressId and
 * currentDate.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class GetWhereHouseDatesRequest(
    @JsonKey("addressId") val addressId: String = "",
    @JsonKey("currentDate") val currentDate: String = ""
)
