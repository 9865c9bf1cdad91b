/*
 * Reports a generic failure to the credit card fragment by passing handleError an error body with
 * code "-1" and the localized generic error text.
 */
package app.payment.lambdas

import com.payment.paymentsdk.R
import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.sharedclasses.model.response.ErrorResponseBody

class GenericErrorLambda(val fragment: CreditCardFragment) : (Boolean) -> Any? {

    override fun invoke(value: Boolean): Any? =
        fragment.handleError(
            ErrorResponseBody("-1", fragment.getString(R.string.payment_sdk_error_generic))
        )
}
