/*
 * Toggles a loading state inside the given view: the progress bar shows when the flag is true, and
 * the pay button is enabled only while the bar is hidden.
 */
package app.payment.lambdas

import android.view.View
import android.widget.Button
import com.payment.paymentsdk.R
import com.payment.paymentsdk.helper.extensions.findView
import com.payment.paymentsdk.helper.extensions.setVisible

class ProgressButtonLambda(val view: View): (Boolean) -> Any? {

    override fun invoke(isVisible: Boolean): Any? {
        view.findView(R.id.cc_progress_bar).setVisible(isVisible)
        (view.findView(R.id.pt2_pay_button_id) as Button).isEnabled = !isVisible
        return Unit
    }
}
