/*
 * Turns a shipping validation state into an error shown on an ExpandableShippingInfo. Each matched
 * subtype of b_2 is paired with one a_2 field constant and two string resources. The state's a()
 * result picks which of the two resources is used, and the field and resource are then handed to
 * shippingInfo.delegate.a. Because the class is a function of b_2, it can be passed wherever such
 * a callback is expected.
 */
package id

import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.customs.ExpandableShippingInfo
import com.payment.paymentsdk.creditcard.view.customs.a_2
import com.payment.paymentsdk.sharedclasses.sealed.b_2

/**
 * Holds one ExpandableShippingInfo for its whole life, so every state it receives is reported
 * against that same view.
 */
class ShippingValidationErrorHandler(private val shippingInfo: ExpandableShippingInfo)
    : (b_2) -> Unit {
    override fun invoke(validationState: b_2) {
        // Eight subtypes are matched, one per shipping field; any other b_2 value reaches else,
        // and no delegate call is made.
        when (validationState) {
            is b_2.c_2 -> {
                // When a() returns true, the empty-field message is used, and otherwise the
                // invalid-value message; the same rule holds in every branch below.
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_country_code
                } else {
                    R.string.payment_sdk_error_invalid_shipping_country_code
                }
                // Only a resource id is passed here, not resolved text; for example, a c_2 whose
                // a() is false sends COUNTRY with the invalid country code id.
                shippingInfo.delegate.a(a_2.COUNTRY, message)
            }
            is b_2.b_3 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_city
                } else {
                    R.string.payment_sdk_error_invalid_shipping_city
                }
                shippingInfo.delegate.a(a_2.CITY, message)
            }
            is b_2.h_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_state
                } else {
                    R.string.payment_sdk_error_invalid_shipping_state
                }
                shippingInfo.delegate.a(a_2.STATE, message)
            }
            is b_2.i_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_address
                } else {
                    R.string.payment_sdk_error_invalid_shipping_address
                }
                shippingInfo.delegate.a(a_2.ADDRESS, message)
            }
            is b_2.j_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_zip_code
                } else {
                    R.string.payment_sdk_error_invalid_shipping_zip_code
                }
                shippingInfo.delegate.a(a_2.ZIP, message)
            }
            is b_2.d_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_email
                } else {
                    R.string.payment_sdk_error_invalid_shipping_email
                }
                shippingInfo.delegate.a(a_2.EMAIL, message)
            }
            is b_2.g_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_phone
                } else {
                    R.string.payment_sdk_error_invalid_shipping_phone
                }
                shippingInfo.delegate.a(a_2.PHONE, message)
            }
            is b_2.e_2 -> {
                val message = if (validationState.a()) {
                    R.string.payment_sdk_error_empty_shipping_full_name
                } else {
                    R.string.payment_sdk_error_invalid_shipping_full_name
                }
                // Any b_2 subtype without a branch like this one falls to else and shows nothing.
                shippingInfo.delegate.a(a_2.NAME, message)
            }
            else -> {
                // Other states show no error
            }
        }
    }
}
