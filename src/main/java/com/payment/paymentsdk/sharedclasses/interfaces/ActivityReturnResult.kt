package com.payment.paymentsdk.sharedclasses.interfaces

import com.payment.paymentsdk.integrationmodels.PaymentSdkError
import com.payment.paymentsdk.integrationmodels.PaymentSdkTransactionDetails

/**
 * Implemented by the activity that hosts the payment screens: hands the outcome to the merchant's
 * callback and closes the payment.
 */
interface ActivityReturnResult {
    fun returnErrorToTheCaller(error: PaymentSdkError)
    fun returnPaymentFinishedToTheCaller(details: PaymentSdkTransactionDetails)
    fun returnCancelToTheCaller()
}
