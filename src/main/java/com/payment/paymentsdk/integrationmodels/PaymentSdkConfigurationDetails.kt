package com.payment.paymentsdk.integrationmodels

import android.graphics.Bitmap
import android.os.Parcelable
import com.payment.paymentsdk.save_cards.entities.PaymentSDKSavedCardInfo
import kotlinx.parcelize.Parcelize

/**
 * Everything one payment needs: the merchant's profile and keys, the cart, the payer's details
 * and how the screens behave. Built by PaymentSdkConfigBuilder and handed to the payment screens
 * in their intent or arguments.
 */
@Parcelize
data class PaymentSdkConfigurationDetails(
    val profileId: String,
    val serverKey: String,
    val clientKey: String,
    val amount: Double,
    val currencyCode: String,
    val cartDescription: String? = null,
    val cartId: String? = null,
    val locale: PaymentSdkLanguageCode = PaymentSdkLanguageCode.EN,
    val screenTitle: String? = null,
    val merchantCountryCode: String? = null,
    val billingDetails: PaymentSdkBillingDetails? = null,
    val shippingDetails: PaymentSdkShippingDetails? = null,
    val transactionType: PaymentSdkTransactionType = PaymentSdkTransactionType.SALE,
    val transactionClass: PaymentSdkTransactionClass = PaymentSdkTransactionClass.ECOM,
    val tokeniseType: PaymentSdkTokenise = PaymentSdkTokenise.NONE,
    val callback: String? = null,
    val customerIp: String? = null,
    val alternativePaymentMethods: List<PaymentSdkApms>? = null,
    val showBillingInfo: Boolean = false,
    val showShippingInfo: Boolean = false,
    val forceShippingInfo: Boolean = false,
    val hideCardScanner: Boolean = false,
    val linkBillingNameWithCard: Boolean = true,
    val showSaveCardsUI: Boolean? = null,
    val merchantIcon: Bitmap? = null,
    val logoUrl: String? = null,
    /** Token and transaction reference of a saved card, when paying with one. */
    val firstCardValue: String? = null,
    val secondCardValue: String? = null,
    val request3DS: Boolean = false,
    val savedCardInfo: PaymentSDKSavedCardInfo? = null,
) : Parcelable
