package settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.payment.paymentsdk.PaymentSdkActivity

class PermissionResultHandler(private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(it: Any?) {
        when (kind) {
            // only checks the result type
            0 -> it as ActivityResult
            // the message is built but not logged
            1 -> "Notification permission result, granted = $it"
            // Kind 2 casts the result to Boolean; any other type throws ClassCastException.
            2 -> PaymentSdkActivity.o(it as Boolean)
            else -> "Notification permission result, granted = $it"
        }
    }
}
