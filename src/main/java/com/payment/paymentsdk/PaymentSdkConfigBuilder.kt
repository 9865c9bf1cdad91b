/*
 * Builds a payment configuration by keeping one PaymentSdkConfigurationDetails and replacing it
 * with a changed copy on every setter call. Because each setter returns the builder, calls can be
 * chained in any order, and a later call for the same value wins. build hands out whichever copy
 * is current at that moment, so later setter calls never reach an object that was already built.
 */
package com.payment.paymentsdk

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

/**
 * Builds the PaymentSdkConfigurationDetails of one payment. The profile, keys, amount and currency
 * are required; every setter returns the builder, and what is never set keeps its default.
 */
class PaymentSdkConfigBuilder(
    profileId: String,
    serverKey: String,
    clientKey: String,
    amount: Double,
    currencyCode: String,
) {
    /**
     * The builder's only state. The required constructor values go in here once, and every setter
     * after that swaps in a new copy.
     */
    private var details = PaymentSdkConfigurationDetails(profileId, serverKey, clientKey, amount, currencyCode)

    /**
     * The nullable setters accept null, so passing null clears a value that an earlier call set.
     */
    fun setCartDescription(cartDescription: String?) = apply { details = details.copy(cartDescription = cartDescription) }

    fun setCartId(cartId: String?) = apply { details = details.copy(cartId = cartId) }

    fun setLanguageCode(locale: PaymentSdkLanguageCode) = apply { details = details.copy(locale = locale) }

    fun setScreenTitle(screenTitle: String?) = apply { details = details.copy(screenTitle = screenTitle) }

    fun setMerchantCountryCode(merchantCountryCode: String?) = apply { details = details.copy(merchantCountryCode = merchantCountryCode) }

    fun setBillingData(billingDetails: PaymentSdkBillingDetails?) = apply { details = details.copy(billingDetails = billingDetails) }

    fun setShippingData(shippingDetails: PaymentSdkShippingDetails?) = apply { details = details.copy(shippingDetails = shippingDetails) }

    fun setTransactionType(transactionType: PaymentSdkTransactionType) = apply { details = details.copy(transactionType = transactionType) }

    fun setTransactionClass(transactionClass: PaymentSdkTransactionClass) = apply { details = details.copy(transactionClass = transactionClass) }

    fun setTokenise(tokeniseType: PaymentSdkTokenise) = apply { details = details.copy(tokeniseType = tokeniseType) }

    fun showBillingInfo(show: Boolean) = apply { details = details.copy(showBillingInfo = show) }

    fun showShippingInfo(show: Boolean) = apply { details = details.copy(showShippingInfo = show) }

    fun forceShippingInfo(force: Boolean) = apply { details = details.copy(forceShippingInfo = force) }

    fun hideCardScanner(hide: Boolean) = apply { details = details.copy(hideCardScanner = hide) }

    fun linkBillingNameWithCard(link: Boolean) = apply { details = details.copy(linkBillingNameWithCard = link) }

    /**
     * The icon is drawn once into a bitmap, so that it can travel in the intent; a drawable with
     * no size of its own is drawn at 1 x 1.
     */
    fun setMerchantIcon(icon: Drawable?) = apply {
        // A null icon gives a null bitmap, which clears any icon set before.
        val bitmap = icon?.let {
            // Android reports -1 as the intrinsic size of a drawable that has none, such as a
            // plain colour, so -1 becomes 1 while a 48 px icon stays 48.
            val width = it.intrinsicWidth.coerceAtLeast(1)
            val height = it.intrinsicHeight.coerceAtLeast(1)
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { bmp ->
                it.setBounds(0, 0, width, height)
                it.draw(Canvas(bmp))
            }
        }
        details = details.copy(merchantIcon = bitmap)
    }

    /**
     * Returns the current copy. Further setter calls on this builder replace the builder's field
     * and leave the returned object as it was.
     */
    fun build(): PaymentSdkConfigurationDetails = details
}
