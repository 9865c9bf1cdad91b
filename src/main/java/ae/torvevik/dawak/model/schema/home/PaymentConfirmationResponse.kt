package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * The order number defaults to an empty string, never null.
 */
data class PaymentConfirmationResponse(
    @b_2("dawakOrderNumber") val dawakOrderNumber: String = ""
)
