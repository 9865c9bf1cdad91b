/*
 * Gson reply to a payment status check; every field is a string, and keys missing from the JSON
 * stay empty.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CheckPaymentStatusResponse(
    @JsonKey("message")
    val message: String = "",
    @JsonKey("requestLogId")
    val requestLogId: String = "",
    @JsonKey("response_code")
    val responseCode: String = "",
    @JsonKey("response_message")
    val responseMessage: String = "",
    @JsonKey("response_status")
    val responseStatus: String = "",
    @JsonKey("transaction_time")
    val transactionTime: String = ""
)
