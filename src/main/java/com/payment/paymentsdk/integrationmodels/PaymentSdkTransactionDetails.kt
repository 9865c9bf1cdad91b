package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A finished transaction as the merchant receives it. isSuccess is true only when the gateway
 * approved it (response status "A").
 */
@Parcelize
data class PaymentSdkTransactionDetails(
    val transactionReference: String?,
    val transactionType: String?,
    val cartID: String?,
    val cartDescription: String?,
    val cartCurrency: String?,
    val cartAmount: String?,
    val paymentResult: PaymentResult?,
    val paymentInfo: PaymentInfo?,
    val token: String?,
    val isSuccess: Boolean?,
) : Parcelable

/**
 * The gateway's verdict: responseStatus "A" approved, "D" declined, "E" error, "H" on hold,
 * "P" pending, "V" voided.
 */
@Parcelize
data class PaymentResult(
    @SerializedName("response_status") val responseStatus: String?,
    @SerializedName("response_code") val responseCode: String?,
    @SerializedName("response_message") val responseMessage: String?,
    @SerializedName("transaction_time") val transactionTime: String?,
) : Parcelable

/**
 * The card used: its type (credit, debit), scheme (Visa, MasterCard) and masked number.
 */
@Parcelize
data class PaymentInfo(
    @SerializedName("card_type") val cardType: String?,
    @SerializedName("card_scheme") val cardScheme: String?,
    @SerializedName("payment_description") val paymentDescription: String?,
) : Parcelable
