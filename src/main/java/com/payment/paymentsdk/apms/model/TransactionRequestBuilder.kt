/*
 * Builds the TransactionRequestBody for a payment from the merchant's configuration details.
 * Device info and APM names are added through setters that return the builder, so calls can be
 * chained in any order before build. Each build call reads the current state. Billing and shipping
 * are converted only when present, and applePay is always null.
 */
package com.payment.paymentsdk.apms.model

import com.payment.paymentsdk.integrationmodels.PaymentSdkApms
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.integrationmodels.customerDetails
import com.payment.paymentsdk.integrationmodels.getName
import com.payment.paymentsdk.integrationmodels.toShippingDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody

internal class TransactionRequestBuilder(
    private val ptConfigData: PaymentSdkConfigurationDetails
) {

    private var deviceInfo: PtDeviceInfo? = null
    /**
     * Starts empty, but setApmNames(null) makes it null, so paymentMethods is then sent as null
     * instead of an empty list.
     */
    private var apmNames: List<String>? = emptyList()

    fun setDeviceInfo(deviceInfo: PtDeviceInfo?): TransactionRequestBuilder {
        this.deviceInfo = deviceInfo
        return this
    }

    fun build(): TransactionRequestBody {
        return TransactionRequestBody(
            tranClass = ptConfigData.transactionClass,
            transactionType = ptConfigData.transactionType,
            cartId = ptConfigData.cartId,
            cartDescription = ptConfigData.cartDescription,
            cartCurrency = ptConfigData.currencyCode,
            amount = ptConfigData.amount,
            customerDetails = ptConfigData.billingDetails?.customerDetails("255.255.255.255"),
            shippingDetails = ptConfigData.shippingDetails?.toShippingDetails(),
            profileId = ptConfigData.profileId,
            locale = ptConfigData.locale.toString(),
            callback = ptConfigData.callback,
            applePay = null,
            deviceInfo = deviceInfo,
            paymentMethods = apmNames
        )
    }

    fun setApmNames(set: List<PaymentSdkApms>?): TransactionRequestBuilder {
        // Each APM becomes its getName() value, in list order.
        this.apmNames = set?.map { it.getName() }
        return this
    }


}
