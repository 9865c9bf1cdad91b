package com.payment.paymentsdk

/**
 * Told whether a payment is under way, so that leaving the screen can be held back meanwhile.
 */
interface PaymentProgressListener {
    fun setPaymentInProgress(inProgress: Boolean)
}
