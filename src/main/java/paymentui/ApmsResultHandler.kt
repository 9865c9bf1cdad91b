package paymentui

import com.payment.paymentsdk.apms.view.ApmsFragment
import com.payment.paymentsdk.PaymentSdkActivity

internal class ApmsResultHandler(private val paymentSdk: PaymentSdkActivity) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // Only a true result proceeds; PaymentSdkActivity.a(paymentSdk) must be non-null or !! throws.
        if (result) {
            paymentSdk.attachFragment(ApmsFragment.newInstance(paymentSdk.configData!!))
        }
    }
}
