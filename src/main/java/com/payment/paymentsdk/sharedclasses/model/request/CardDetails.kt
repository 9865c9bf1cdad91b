package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/**
 * The card typed into the card form; it only ever leaves the device encrypted.
 */
data class CardDetails(
    @SerializedName("pan") val pan: String,
    @SerializedName("expiry_month") val expiryMonth: Int,
    @SerializedName("expiry_year") val expiryYear: Int,
    @SerializedName("cvv") val cvv: String,
    @SerializedName("cardholder_name") val cardholderName: String?,
)
