/*
 * Parcelable, mutable holder of server and client keys, merchant country, profile ID and a
 * transaction reference.
 */
package com.payment.paymentsdk.integrationmodels

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentSDKQueryConfiguration(
    var serverKey: String,
    var clientKey: String,
    var merchantCountryCode: String,
    var profileID: String,
    var transactionReference: String,
) : Parcelable
