package app.payment

import ae.torvevik.dawak.R
import android.app.Activity
import androidx.core.content.ContextCompat as ResourceLoader
import app.payment.PaymentRequest
import app.payment.TransactionType
import com.payment.paymentsdk.PaymentSdkConfigBuilder
import com.payment.paymentsdk.integrationmodels.PaymentSdkBillingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkLanguageCode
import com.payment.paymentsdk.integrationmodels.PaymentSdkShippingDetails
import com.payment.paymentsdk.integrationmodels.PaymentSdkTokenise
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType

/**
 * Builds a Paytabs configuration object based on the provided payment data.
 *
 * This class acts as a configuration factory for the Paytabs SDK.
 * It maps properties from `PaymentRequest` and its address component
 * `AddressDetails` to the required `PaymentSdkConfigurationDetails` for the SDK.
 *
 * @property activity The Android context used for accessing resources and services.
 * @property transactionData The data class that holds the payment information.
 */
class PaytabsConfigFactory(
    val activity: Activity,
    val transactionData: PaymentRequest
) {

    /**
     * Assembles the `PaymentSdkConfigurationDetails` object.
     *
     * It translates the app's payment models into the specific models
     * required by the Paytabs SDK, such as `PaymentSdkBillingDetails`
     * and `PaymentSdkShippingDetails`.
     *
     * @return A complete configuration object ready for the PayTabs SDK.
     */
    fun buildConfiguration(): PaymentSdkConfigurationDetails {
        // Every transaction type other than SALE maps to AUTH.
        val transactionType = if (transactionData.transactionType == TransactionType.SALE) {
            PaymentSdkTransactionType.SALE
        } else {
            PaymentSdkTransactionType.AUTH
        }

        // Only the exact string "en" selects English; any other value, including "EN" or "en-US",
        // gets Arabic.
        val language = if (transactionData.language == "en") {
            PaymentSdkLanguageCode.EN
        } else {
            PaymentSdkLanguageCode.AR
        }

        val title = transactionData.screenTitle
        val cartId = transactionData.cartId
        val cartDescription = transactionData.cartDescription
        val countryCode = transactionData.countryCode

        // Only street, state and postal code come from the request; the other five arguments are
        // fixed literals.
        val billingDetails = PaymentSdkBillingDetails(
            "Dubai", "AE",
            transactionData.address.street, transactionData.address.state,
            transactionData.address.postalCode, "12345",
            "Dubai", "12345"
        )

        // Shipping repeats the billing values argument for argument, so a change to one block
        // usually needs the same change here.
        val shippingDetails = PaymentSdkShippingDetails(
            "Dubai", "AE",
            transactionData.address.street, transactionData.address.state,
            transactionData.address.postalCode, "12345",
            "Dubai", "12345"
        )

        // Tokenisation is off, the card scanner is hidden and the billing and shipping forms are
        // not shown, so the SDK works from the details built above.
        return PaymentSdkConfigBuilder(
            transactionData.profileId, transactionData.serverKey,
            transactionData.clientKey, transactionData.amount(), transactionData.currency
        )
            .setCartDescription(cartDescription)
            .setLanguageCode(language)
            .setMerchantIcon(ResourceLoader.getDrawable(activity, R.drawable.main_logo_holder))
            .setBillingData(billingDetails)
            .setMerchantCountryCode(countryCode)
            .setTransactionType(transactionType)
            .setTransactionClass(PaymentSdkTransactionClass.ECOM)
            .setShippingData(shippingDetails)
            .setTokenise(PaymentSdkTokenise.NONE)
            .setCartId(cartId)
            .showBillingInfo(false)
            .showShippingInfo(false)
            .forceShippingInfo(false)
            .setScreenTitle(title)
            .hideCardScanner(true)
            .linkBillingNameWithCard(false)
            .build()
    }
}
