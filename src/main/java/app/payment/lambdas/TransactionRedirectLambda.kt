/*
 * Handles a transaction response that needs a redirect by storing its reference on the fragment
 * and opening a redirect fragment built from the response URLs and configured profile id.
 */
package app.payment.lambdas

import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.d3s.view.D3sFragment
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class TransactionRedirectLambda(val fragment: CreditCardFragment) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        // A null or non-transaction result throws here, before the fragment is changed.
        val responseBody = result as TransactionResponseBody

        // Stored before the redirect opens, so the fragment holds the same reference passed to the
        // redirect.
        fragment.tranRef = responseBody.tranRef

        fragment.openRedirect(
            D3sFragment.newInstance(
                profileId = fragment.configDetails?.profileId,
                redirectUrl = responseBody.redirectUrl,
                returnUrl = responseBody.returnX,
                transactionRef = responseBody.tranRef
            )
        )
        return Unit
    }
}
