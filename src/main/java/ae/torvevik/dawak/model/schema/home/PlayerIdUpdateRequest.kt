/*
 * Carries a player id and user id, sent as JSON under matching keys.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class PlayerIdUpdateRequest(
    @JsonKey("playerId")
    val playerId: String= "",
    @JsonKey("userId")
    val userId: String= ""
)
