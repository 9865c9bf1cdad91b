/*
 * Wraps the order number read from JSON, which stays empty when the key is absent.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class PaymentConfirmationResponse(
    @SerializedName("dawakOrderNumber") val dawakOrderNumber: String = ""
)
