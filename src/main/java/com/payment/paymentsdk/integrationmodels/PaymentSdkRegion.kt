package com.payment.paymentsdk.integrationmodels

/**
 * The merchant's gateway region, picked from the merchant country code.
 */
enum class PaymentSdkRegion {
    UAE,
    KSA,
    EGYPT,
    OMAN,
    JORDAN,
    IRAQ,
    GLOBAL
}
