package ae.torvevik.dawak.model.schema.home

import json.JsonKey

/**
 * Carries only the transaction id, which is empty text unless passed.
 */
data class CheckPaymentStatusRequest(
    @JsonKey("transactionId")
    val transactionId: String = ""
)
