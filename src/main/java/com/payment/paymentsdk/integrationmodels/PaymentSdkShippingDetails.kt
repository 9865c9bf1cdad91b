package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.ShippingDetails
import kotlinx.parcelize.Parcelize

/**
 * Where the order is shipped, with the same fields as the billing details.
 */
@Parcelize
data class PaymentSdkShippingDetails(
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
 * The shipping details as the gateway's shipping_details.
 */
fun PaymentSdkShippingDetails.toShippingDetails(): ShippingDetails = ShippingDetails(
    name = name, email = email, phone = phone, street1 = addressLine, city = city,
    state = state, country = countryCode, zip = zip
)
