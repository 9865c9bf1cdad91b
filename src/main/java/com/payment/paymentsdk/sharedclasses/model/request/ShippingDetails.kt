package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName

/**
 * The delivery address as the gateway's shipping_details.
 */
data class ShippingDetails(
    @SerializedName("name") val name: String?,
    @SerializedName("email") val email: String?,
    @SerializedName("phone") val phone: String?,
    @SerializedName("street1") val street1: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("country") val country: String?,
    @SerializedName("zip") val zip: String?,
)
