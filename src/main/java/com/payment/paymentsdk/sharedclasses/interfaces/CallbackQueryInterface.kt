package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/**
 * How the merchant hears the result of a transaction query: exactly one of these is called.
 */
interface CallbackQueryInterface {
    fun onResult(transactionResponseBody: PaymentSdkTransactionDetails)
    fun onError(error: PaymentSdkError)
    fun onCancel()
}
