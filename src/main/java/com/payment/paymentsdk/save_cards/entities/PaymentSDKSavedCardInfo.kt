package com.payment.paymentsdk.save_cards.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the card form shows of a saved card paid with 3-D Secure: its masked number and scheme.
 */
@Parcelize
data class PaymentSDKSavedCardInfo(
    val maskedCard: String,
    val cardType: String,
) : Parcelable
