package com.payment.paymentsdk.sharedclasses.validator

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

/**
 * Checks a configuration before any request is made.
 */
class PaymentConfigValidator(private val configDetails: PaymentSdkConfigurationDetails?) {

    /**
     * The first problem found, or null when the configuration can be used: the profile, both keys
     * and the currency must be given, and the amount must be above zero.
     */
    fun validate(): String? {
        val config = configDetails ?: return "Payment configuration is missing"
        return when {
            config.profileId.isBlank() -> "Profile id is missing"
            config.serverKey.isBlank() -> "Server key is missing"
            config.clientKey.isBlank() -> "Client key is missing"
            config.currencyCode.isBlank() -> "Currency is missing"
            config.amount <= 0.0 -> "Amount must be more than zero"
            else -> null
        }
    }
}
