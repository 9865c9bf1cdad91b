package com.payment.paymentsdk.integrationmodels

/**
 * Whether the gateway returns a card token for later payments; NONE asks for none.
 */
enum class PaymentSdkTokenise {
    NONE
}
