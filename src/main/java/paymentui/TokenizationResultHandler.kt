package paymentui

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.tokenizationpayment.view.a_2

class TokenizationResultHandler(private val paymentSdk: b_2) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Only a true result proceeds; b_2.a(paymentSdk) must be non-null or !! throws.
        if (result) {
            b_2.a(paymentSdk, a_2.f.a(b_2.a(paymentSdk)!!))
        }
    }
}
