/*
 * Gson request asking for the payment status of one transaction by its id.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CheckPaymentStatusRequest(
    @JsonKey("transactionId")
    val transactionId: String = ""
)
