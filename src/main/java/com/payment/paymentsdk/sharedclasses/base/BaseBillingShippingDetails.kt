package com.payment.paymentsdk.sharedclasses.base

/**
 * The address fields that billing and shipping details share, so that one form section can fill
 * either.
 */
abstract class BaseBillingShippingDetails {
    abstract var city: String?
    abstract var countryCode: String?
    abstract var email: String?
    abstract var name: String?
    abstract var phone: String?
    abstract var state: String?
    abstract var addressLine: String?
    abstract var zip: String?
}
