package com.payment.paymentsdk.sharedclasses.model.request.samsungtoken

import com.google.gson.annotations.SerializedName

/**
 * The payment credential Samsung Pay returns, as JSON, passed on to the gateway unchanged.
 */
data class SamPayTokenModel(
    @SerializedName("method") val method: String?,
    @SerializedName("recurring_payment") val recurringPayment: Boolean?,
    @SerializedName("card_brand") val cardBrand: String?,
    @SerializedName("card_last4digits") val cardLast4digits: String?,
    @SerializedName("3DS") val threeDs: ThreeDs?,
) {
    /** The encrypted card data and how it was encrypted. */
    data class ThreeDs(
        @SerializedName("type") val type: String?,
        @SerializedName("version") val version: String?,
        @SerializedName("data") val data: String?,
    )
}
