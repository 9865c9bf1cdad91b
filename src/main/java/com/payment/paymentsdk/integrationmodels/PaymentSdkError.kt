package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An error handed back to the merchant: the gateway's code (-1 for a local validation error or a
 * lost connection), its message and trace.
 */
@Parcelize
data class PaymentSdkError(
    val code: Int?,
    val msg: String?,
    val trace: String?,
) : Parcelable
