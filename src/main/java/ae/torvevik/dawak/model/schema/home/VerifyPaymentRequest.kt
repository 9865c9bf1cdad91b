/*
 * Describes a payment to verify for one encounter. Only encounterId must be given, while cartId,
 * transactionId, paymentType and paymentStatus default to null when they are left out.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class VerifyPaymentRequest(
    @JsonKey("encounterId") val encounterId: String,
    @JsonKey("cartId") val cartId: String? = null,
    @JsonKey("transactionId") val transactionId: String? = null,
    @JsonKey("paymentType") val paymentType: Int? = null,
    @JsonKey("paymentStatus") val paymentStatus: String? = null,
)
