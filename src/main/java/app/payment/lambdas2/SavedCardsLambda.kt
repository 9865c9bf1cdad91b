/*
 * Supplies a value chosen by kind, read from the owner fragment: kind 0 gives the configuration
 * details, 1 gives a d_2 ViewModel from a custom factory, and any other kind gives
 * SaveCardsViewModel.
 */
package app.payment.lambdas2

import android.os.Parcelable
import com.payment.paymentsdk.d_2
import com.payment.paymentsdk.e_2
import com.payment.paymentsdk.integrationmodels.PaymentSdkConfigurationDetails
import com.payment.paymentsdk.save_cards.presentation.ui.b_2
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModelProvider as ViewModelResolver

class SavedCardsLambda(
    @JvmField val owner: b_2,
    @JvmField val kind: Int,
) : Lambda<Any>(0), () -> Any {
    /**
     * For kind 0, the !! and the cast throw if the "configData" argument is missing or has another
     * type.
     */
    override fun invoke(): Any = when (kind) {
        // getConfigData
        0 ->
            owner.requireArguments().getParcelable<Parcelable>("configData")!! as PaymentSdkConfigurationDetails
        // ViewModelProvider calls the factory only when the owner's store has no d_2 yet, so later
        // calls return the same instance.
        1 ->
            e_2(owner.requireActivity().application, com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator(b_2.a(owner)))
                .let { ViewModelResolver(owner, it) }
                .get(d_2::class.java)
        else ->
            ViewModelResolver(owner).get(com.payment.paymentsdk.save_cards.presentation.viewModel.SaveCardsViewModel::class.java)
    }
}
