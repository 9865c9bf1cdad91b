/*
 * Computes one of six values for PaymentSdkActivity, chosen by caseIndex. Case 0 calls
 * PaymentSdkActivity.b.a with timeoutInMillis, cases 1 to 4 read intent extras, and any other
 * index yields the SaveCardsViewModel. The result is typed Any?, so each caller must cast it.
 */
package paymentui

import com.payment.paymentsdk.PaymentSdkActivity
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.save_cards.presentation.viewModel.SaveCardsViewModel
import androidx.lifecycle.ViewModelProvider as IncludedLayouts

class PaymentActivityLazyValue(private val activity: PaymentSdkActivity, private val caseIndex: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when (caseIndex) {
            0 -> {
                with(activity) {
                    PaymentSdkActivity.b.a(this, timeoutInMillis)
                }
            }
            // A missing boolean extra gives false, and a missing extra in cases 3 and 4 gives
            // null.
            1 -> {
                activity.intent.getBooleanExtra("ARG_IS_APM_ENABLED", false)
            }
            2 -> {
                activity.intent.getBooleanExtra("Is_SAM_PAY_ENABLED", false)
            }
            3 -> {
                activity.intent.getParcelableExtra<PaymentSdkConfigurationDetails>("configData")
            }
            4 -> {
                activity.intent.getStringExtra("samsung_token")
            }
            else -> {
                // Any index outside 0 to 4, negatives included, ends here.
                IncludedLayouts(activity).get(SaveCardsViewModel::class.java)
            }
        }
}
