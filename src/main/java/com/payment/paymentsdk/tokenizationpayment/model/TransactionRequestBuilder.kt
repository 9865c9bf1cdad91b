/*
 * Builds the request body for a tokenized transaction. Fixed values come from the configuration,
 * and per-call values come from the builder's own fields. Each with* setter stores one value and
 * returns this same builder, so the setters can be chained in any order before build(). Any field
 * whose setter is never called stays null. Each build() call creates a new body from the current
 * field values.
 */
package com.payment.paymentsdk.tokenizationpayment.model

import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.sharedclasses.model.request.PtDeviceInfo
import com.payment.paymentsdk.sharedclasses.model.request.TransactionRequestBody
import java.util.Locale

/**
 * Helper builder for the transaction request.
 * @property ptConfigData configuration details the request is built from
 */
class TransactionRequestBuilder(private val ptConfigData: PaymentSdkConfigurationDetails) {
    /**
     * Device info.
     */
    private var deviceInfo: PtDeviceInfo? = null

    /**
     * Reference.
     */
    private var reference: String? = null

    /**
     * Token.
     */
    private var token: String? = null

    /**
     * Session id.
     */
    private var sessionId: String? = null
    /**
     * Build the transaction request body object.
     */
    fun build() = with(ptConfigData) {
        // The builder's fields are written with this@TransactionRequestBuilder so they resolve to
        // them and not to any same-named member of the configuration receiver. Frequency is always
        // "recurring", the lowercase of "RECURRING" under the root locale. flow_type is always
        // null.
        TransactionRequestBody(
            amount = amount,
            callback = callback,
            cartCurrency = currencyCode,
            cartDescription = cartDescription,
            cartId = cartId,
            locale = locale.toString(),
            reference = this@TransactionRequestBuilder.reference,
            deviceInfo = this@TransactionRequestBuilder.deviceInfo,
            frequency = "RECURRING".lowercase(Locale.ROOT),
            token = this@TransactionRequestBuilder.token,
            profileId = profileId,
            sessionId = this@TransactionRequestBuilder.sessionId,
            transactionType = transactionType,
            flow_type = null
        )
    }

    /**
     * With device info.
     */
    fun withDeviceInfo(deviceInfo: PtDeviceInfo?) =
        apply { this.deviceInfo = deviceInfo }

    /**
     * With reference.
     */
    fun withReference(reference: String?) = apply { this.reference = reference }

    /**
     * With token.
     */
    fun withToken(token: String?) = apply { this.token = token }

    /**
     * With session id.
     */
    fun withSessionId(sessionId: String?) = apply { this.sessionId = sessionId }
}
