package com.payment.paymentsdk.integrationmodels

import com.google.gson.annotations.SerializedName

/**
 * SALE takes the money at once; AUTH only holds it for a later capture.
 */
enum class PaymentSdkTransactionType {
    @SerializedName("sale") SALE,
    @SerializedName("auth") AUTH
}
