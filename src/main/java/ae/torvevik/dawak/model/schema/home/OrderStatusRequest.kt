/*
 * Gson request body holding one encounterId string, empty by default.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class OrderStatusRequest(
    @field:JsonKey("encounterId")
    val encounterId : String = "",
)
