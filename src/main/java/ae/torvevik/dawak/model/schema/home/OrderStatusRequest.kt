package ae.torvevik.dawak.model.schema.home

import kb.JsonKey

/**
 * Defaulting encounterId to empty lets OrderStatusRequest() be built without arguments.
 */
data class OrderStatusRequest(
    @field:JsonKey("encounterId")
    val encounterId : String = "",
)
