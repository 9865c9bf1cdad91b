/*
 * Gson reply saying whether delivery is possible; a missing key leaves canDeliver false.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CanOrderResponse(
    @JsonKey("canDeliver")
    val canDeliver: Boolean = false
)
