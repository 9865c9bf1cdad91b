package com.payment.paymentsdk.sharedclasses.model.request

import com.google.gson.annotations.SerializedName
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionClass
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionType
import com.payment.paymentsdk.sharedclasses.model.request.samsungtoken.SamPayTokenModel

/**
 * One transaction request to the gateway. Each flow (card, alternative methods, Samsung Pay,
 * saved-card token) fills its own fields; fields left null are not sent.
 */
data class TransactionRequestBody(
    @SerializedName("callback") val callback: String? = null,
    @SerializedName("return") val returnUrl: String? = null,
    @SerializedName("cart_amount") val amount: Double? = null,
    @SerializedName("cart_currency") val cartCurrency: String? = null,
    @SerializedName("cart_description") val cartDescription: String? = null,
    @SerializedName("cart_id") val cartId: String? = null,
    @SerializedName("customer_details") val customerDetails: CustomerDetails? = null,
    @SerializedName("shipping_details") val shippingDetails: ShippingDetails? = null,
    @SerializedName("paypage_lang") val locale: String? = null,
    @SerializedName("profile_id") val profileId: String? = null,
    @SerializedName("tran_class") val tranClass: PaymentSdkTransactionClass? = null,
    @SerializedName("tran_type") val transactionType: PaymentSdkTransactionType? = null,
    @SerializedName("card_details") val cardDetails: CardDetails? = null,
    @SerializedName("samsung_pay_token") val samPayToken: SamPayTokenModel? = null,
    @SerializedName("apple_pay") val applePay: String? = null,
    @SerializedName("payment_methods") val paymentMethods: List<String>? = null,
    @SerializedName("device_info") val deviceInfo: PtDeviceInfo? = null,
    @SerializedName("tran_ref") val reference: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("session_id") val sessionId: String? = null,
    @SerializedName("frequency") val frequency: String? = null,
    @SerializedName("flow_type") val flow_type: String? = null,
)
