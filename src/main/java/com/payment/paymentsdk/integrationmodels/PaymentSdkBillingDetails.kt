package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.CustomerDetails
import kotlinx.parcelize.Parcelize

/**
 * The payer's billing details, in the merchant's own words. Every field may be left null; the
 * card form asks for the missing ones only when billing info is shown.
 */
@Parcelize
data class PaymentSdkBillingDetails(
    override var city: String?,
    override var countryCode: String?,
    override var email: String?,
    override var name: String?,
    override var phone: String?,
    override var state: String?,
    override var addressLine: String?,
    override var zip: String?,
) : BaseBillingShippingDetails(), Parcelable

/**
 * The billing details as the gateway's customer_details, with the payer's IP (null when unknown).
 */
fun PaymentSdkBillingDetails.customerDetails(ip: String?): CustomerDetails = CustomerDetails(
    name = name, email = email, phone = phone, street1 = addressLine, city = city,
    state = state, country = countryCode, zip = zip, ip = ip
)
