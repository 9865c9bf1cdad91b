/*
 * Shows or hides the progress_bar inside the given view by passing the Boolean, null included, to
 * setVisible.
 */
package payment

import android.view.View

import com.payment.paymentsdk.R
import com.payment.paymentsdk.helper.extensions.*

class ProgressVisibilityAction(private val view: View) : Function1<Boolean?, Unit> {
    override fun invoke(visible: Boolean?) {
        view.findView(R.id.progress_bar).setVisible(visible)
    }
}
