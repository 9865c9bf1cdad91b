/*
 * Shows a short toast with the payment SDK's network error text on every call, ignoring the
 * Boolean argument.
 */
package payment

import android.widget.Toast

import com.payment.paymentsdk.R
import com.payment.paymentsdk.apms.view.ApmsFragment

class NetworkErrorToastAction(private val host: ApmsFragment) : Function1<Boolean?, Unit> {
    override fun invoke(ignored: Boolean?) {
        Toast.makeText(host.requireContext(), host.getString(R.string.payment_sdk_error_network), Toast.LENGTH_SHORT).show()
    }
}
