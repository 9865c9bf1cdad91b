package paymentui

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.samsungpay.view.a_2

internal class SamsungPayResultHandler(private val paymentSdk: b_2) : Function1<String, Unit> {
    override fun invoke(result: String) {
        // Runs for any result string, which is not passed on; either !! throws on a null lookup.
        b_2.a(paymentSdk, a_2.f.a(b_2.a(paymentSdk)!!, b_2.b(paymentSdk)!!))
    }
}
