/*
 * Routes a result to the credit card fragment as a one-argument function, where the integer type
 * fixed at construction decides the handler and how the result is cast.
 */
package app.payment.lambdas

import android.os.Bundle
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody
import com.payment.paymentsdk.sharedclasses.model.response.TransactionResponseBody

class CreditCardResultLambda(
    val fragment: CreditCardFragment,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(result: Any?): Any? = when (type) {

        // Types 0 and 1 need a Bundle: a null or non-Bundle result makes the cast throw, and a
        // missing key passes null.
        0 -> fragment.expandableBillingInfo.setCountry(
            (result as Bundle).getString("countryIso")
        )

        1 -> fragment.expandableShippingInfo.setCountry(
            (result as Bundle).getString("countryIso")
        )

        // Type 2 requires a non-null body; other types cast nullably, so null reaches handleError.
        2 -> fragment.handleTransaction(result as TransactionResponseBody)

        else -> fragment.handleError(result as ErrorResponseBody?)
    }
}
