/*
 * Both calls post a VerifyPaymentRequest to HomeApi.verifyPayment with the order id as a decimal
 * string in encounterId, and unwrap the nested data of the answer into a TransactionResult; a null
 * at either data level gives null.
 */
package databinding

import ae.torvevik.dawak.model.schema.home.VerifyPaymentRequest
import app.api2.HomeApi
import app.belmetra.TransactionResult

/** Verifies payments through the backend's verify-payment endpoint, keyed by the order id. */
class PaymentVerifier(private val api: HomeApi) : PaymentTransactionHandler {

    /**
     * Sends only the order id, so the other request fields keep their defaults.
     */
    override suspend fun verifyPaymentSuspend(orderId: Int): TransactionResult? =
        api.verifyPayment(VerifyPaymentRequest(encounterId = orderId.toString())).data?.data?.transResult()

    override suspend fun submitVerifyPayment(
        orderId: Int,
        paymentStatus: String,
        tranRef: String?,
        paymentType: Int
    ): TransactionResult? =
        api.verifyPayment(
            VerifyPaymentRequest(
                encounterId = orderId.toString(),
                transactionId = tranRef,
                paymentType = paymentType,
                paymentStatus = paymentStatus
            )
        ).data?.data?.transResult()
}
