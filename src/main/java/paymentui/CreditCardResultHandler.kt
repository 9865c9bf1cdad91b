package paymentui

import com.payment.paymentsdk.PaymentSdkActivity as b_2
import com.payment.paymentsdk.creditcard.view.CreditCardFragment as c_2

internal class CreditCardResultHandler(private val paymentSdk: b_2) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // A false result is ignored; the !! throws if b_2.a(paymentSdk) returns null.
        if (result) {
            paymentSdk.attachFragment(c_2.newInstance(paymentSdk.configData!!))
        }
    }
}
