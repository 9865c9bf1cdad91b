package ae.torvevik.dawak.model.schema.home

import json.JsonKey

/**
 * Request body linking a player id to a user id.
 */
data class PlayerIdUpdateRequest(
    @JsonKey("playerId")
    val playerId: String= "",
    @JsonKey("userId")
    val userId: String= ""
)
