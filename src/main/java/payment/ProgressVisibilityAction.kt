package payment

import android.view.View

import com.payment.paymentsdk.R
import com.payment.paymentsdk.helper.extensions.c_2

class ProgressVisibilityAction(private val view: View) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        // visible is passed on unchanged, null included.
        c_2.a(c_2.a(view, R.id.progress_bar), visible)
    }
}
