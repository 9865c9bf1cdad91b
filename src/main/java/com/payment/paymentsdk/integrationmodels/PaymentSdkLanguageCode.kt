package com.payment.paymentsdk.integrationmodels

/**
 * Language of the payment screens; toString gives the code the gateway takes ("en", "ar").
 */
enum class PaymentSdkLanguageCode(private val code: String) {
    EN("en"),
    AR("ar");

    override fun toString(): String = code
}
