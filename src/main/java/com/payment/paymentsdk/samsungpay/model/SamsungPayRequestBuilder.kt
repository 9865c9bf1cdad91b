/*
 * Turns the SDK configuration, a Samsung Pay token and device info into a TransactionRequestBody.
 * Callers chain setSamPayToken and setDeviceInfo before build. Either may be skipped, leaving that
 * field null. Cart, customer, shipping and transaction fields come straight from the configuration
 * given to the constructor.
 */
package com.payment.paymentsdk.samsungpay.model

import com.google.gson.Gson
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import com.payment.paymentsdk.sharedclasses.model.request.samsungtoken.SamPayTokenModel

class SamsungPayRequestBuilder(private val configDetails: PaymentSdkConfigurationDetails) {

    private var samPayToken: SamPayTokenModel? = null
    private var deviceInfo: PtDeviceInfo? = null

    fun setSamPayToken(samPayToken: String?): SamsungPayRequestBuilder {
        // Gson parses the JSON token string into SamPayTokenModel. A null string yields null, and
        // malformed JSON throws here rather than in build.
        this.samPayToken = Gson().fromJson(
            samPayToken,
            SamPayTokenModel::class.java
        )
        return this
    }

    fun setDeviceInfo(deviceInfo: PtDeviceInfo?): SamsungPayRequestBuilder {
        this.deviceInfo = deviceInfo
        return this
    }

    fun build(): TransactionRequestBody {
        // The first two arguments are positional: the callback, then an explicit null for the
        // parameter after it.
        val body = TransactionRequestBody(
            configDetails.callback,
            null,
            amount = configDetails.amount,
            cartCurrency = configDetails.currencyCode,
            cartDescription = configDetails.cartDescription,
            cartId = configDetails.cartId,
            customerDetails = configDetails.billingDetails?.let {
                // Customer details exist only when billing details do, combined with the
                // configured customer IP. Otherwise the field is null.
                it.customerDetails(configDetails.customerIp)
            },
            locale = configDetails.locale.toString(),
            profileId = configDetails.profileId,
            shippingDetails = configDetails.shippingDetails?.toShippingDetails(),
            tranClass = configDetails.transactionClass,
            transactionType = configDetails.transactionType,
            samPayToken = samPayToken,
            deviceInfo = deviceInfo,
        )

        return body
    }
}
