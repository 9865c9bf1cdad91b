package paymentui

import com.payment.paymentsdk.PaymentSdkActivity as b_2
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment as a_2

internal class SamsungPayResultHandler(private val paymentSdk: b_2) : Function1<String, Unit> {
    override fun invoke(result: String) {
        // Runs for any result string, which is not passed on; either !! throws on a null lookup.
        paymentSdk.attachFragment(a_2.newInstance(paymentSdk.configData!!, paymentSdk.samsungToken!!))
    }
}
