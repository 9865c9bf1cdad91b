package com.payment.paymentsdk.integrationmodels

import com.google.gson.annotations.SerializedName

/**
 * How the card is used: ECOM is a one-off online payment by the card holder.
 */
enum class PaymentSdkTransactionClass {
    @SerializedName("ecom") ECOM
}
