/*
 * Wraps one of several credit card fragment actions as a no-argument function, chosen by a fixed
 * integer code.
 */
package app.payment.lambdas

import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails

class CreditCardActionLambda(val fragment: CreditCardFragment, val action: Int) : () -> Any? {

    /**
     * Codes 0 to 3 run side effects; any other code returns the "ptConfig" argument, or null
     * without arguments.
     */
    override fun invoke(): Any? = when (action) {
        0 -> fragment.resetForm()
        1 -> fragment.showKeyboard("kb")
        2 -> fragment.showKeyboard("ks")
        3 -> fragment.requireActivity().onBackPressed()
        else -> fragment.arguments?.getParcelable<PaymentSdkConfigurationDetails>("ptConfig")
    }
}
