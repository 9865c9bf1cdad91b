/*
 * Forwards a payment result to the host fragment. Kind 0 expects a non-null
 * TransactionResponseBody and returns it as the transaction response. Any other kind passes a
 * possibly null ErrorResponseBody to returnErrorResponse.
 */
package payment

import com.payment.paymentsdk.apms.view.ApmsFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionResultHandler(
    private val host: ApmsFragment,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> { val txn = result as TransactionResponseBody; host.returnTransactionResponse(txn) }
            else -> { val error = result as ErrorResponseBody?; host.returnErrorResponse(error) }
        }
    }
}
