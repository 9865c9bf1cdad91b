package com.payment.paymentsdk.sharedclasses.model.response

import com.google.gson.annotations.SerializedName
import com.payment.paymentsdk.integrationmodels.PaymentInfo
import com.payment.paymentsdk.integrationmodels.PaymentResult
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/**
 * The gateway's answer to a transaction or a query. A redirectUrl means the payer must still pass
 * a 3-D Secure or payment-method page, which ends at the returnX address; without one, the
 * paymentResult is final.
 */
data class TransactionResponseBody(
    @SerializedName("tran_ref") val tranRef: String? = null,
    @SerializedName("tran_type") val tranType: String? = null,
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("cart_description") val cartDescription: String? = null,
    @SerializedName("cart_currency") val cartCurrency: String? = null,
    @SerializedName("cart_amount") val cartAmount: String? = null,
    @SerializedName("redirect_url") val redirectUrl: String? = null,
    @SerializedName("return") val returnX: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("payment_result") val paymentResult: PaymentResult? = null,
    @SerializedName("payment_info") val paymentInfo: PaymentInfo? = null,
)

/**
 * The answer as the merchant's PaymentSdkTransactionDetails; only status "A" counts as success.
 */
fun TransactionResponseBody.toPaymentSdkTransactionDetails() = PaymentSdkTransactionDetails(
    transactionReference = tranRef,
    transactionType = tranType,
    cartID = cartId,
    cartDescription = cartDescription,
    cartCurrency = cartCurrency,
    cartAmount = cartAmount,
    paymentResult = paymentResult,
    paymentInfo = paymentInfo,
    token = token,
    isSuccess = paymentResult?.responseStatus == "A",
)
