/*
 * Attaches a SamsungPayFragment whatever string it receives and never reads that string.
 */
package paymentui

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.samsungpay.view.SamsungPayFragment

internal class SamsungPayResultHandler(private val paymentSdk: PaymentSdkActivity) : Function1<String, Unit> {
    override fun invoke(result: String) {
        // If configData or samsungToken is null, !! throws before any fragment is attached.
        paymentSdk.attachFragment(SamsungPayFragment.newInstance(paymentSdk.configData!!, paymentSdk.samsungToken!!))
    }
}
