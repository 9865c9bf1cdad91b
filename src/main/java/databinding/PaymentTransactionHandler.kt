package databinding

import app.belmetra.TransactionResult

/**
 * Verifies a delivery's online payment with the backend: whether the order is paid, and under
 * which transaction reference.
 */
interface PaymentTransactionHandler {

    /** Whether the order is paid; null when the backend gives no answer. */
    suspend fun verifyPaymentSuspend(orderId: Int): TransactionResult?

    /** Reports the gateway's outcome of a payment for the order and gives the verified state. */
    suspend fun submitVerifyPayment(orderId: Int, paymentStatus: String, tranRef: String?, paymentType: Int): TransactionResult?
}
