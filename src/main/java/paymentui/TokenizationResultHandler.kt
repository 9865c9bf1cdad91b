package paymentui

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.tokenizationpayment.view.TokenizationFragment

class TokenizationResultHandler(private val paymentSdk: PaymentSdkActivity) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Only a true result proceeds; PaymentSdkActivity.a(paymentSdk) must be non-null or !! throws.
        if (result) {
            paymentSdk.attachFragment(TokenizationFragment.newInstance(paymentSdk.configData!!))
        }
    }
}
