package paymentui

import com.payment.paymentsdk.PaymentSdkActivity as b_2
import com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment as a_2

class TokenizationResultHandler(private val paymentSdk: b_2) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Only a true result proceeds; b_2.a(paymentSdk) must be non-null or !! throws.
        if (result) {
            paymentSdk.attachFragment(a_2.newInstance(paymentSdk.configData!!))
        }
    }
}
