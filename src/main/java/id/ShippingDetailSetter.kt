/*
 * Writes each string it receives into one field of the shipping details, chosen by the index fixed
 * at construction; when details is null, every call does nothing.
 */
package id

import com.payment.paymentsdk.sharedclasses.base.BaseBillingShippingDetails

class ShippingDetailSetter(
    private val details: BaseBillingShippingDetails?,
    private val index: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        // Indexes 0 to 6 map to the fields below, and any other index, including a negative one,
        // writes zip.
        when (index) {
            0 -> details?.countryCode = value
            1 -> details?.city = value
            2 -> details?.name = value
            3 -> details?.email = value
            4 -> details?.phone = value
            5 -> details?.addressLine = value
            6 -> details?.state = value
            else -> details?.zip = value
        }
    }
}
