package paymentui

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.creditcard.view.CreditCardFragment

internal class CreditCardResultHandler(private val paymentSdk: PaymentSdkActivity) : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean) {
        // A false result is ignored; the !! throws if PaymentSdkActivity.a(paymentSdk) returns null.
        if (result) {
            paymentSdk.attachFragment(CreditCardFragment.newInstance(paymentSdk.configData!!))
        }
    }
}
