package paymentui

import com.payment.paymentsdk.b_2
import com.payment.paymentsdk.creditcard.view.c_2

internal class CreditCardResultHandler(private val paymentSdk: b_2) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // A false result is ignored; the !! throws if b_2.a(paymentSdk) returns null.
        if (result) {
            b_2.a(paymentSdk, c_2.i.a(b_2.a(paymentSdk)!!))
        }
    }
}
