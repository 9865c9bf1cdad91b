/*
 * Builds the credit card view model factory from a repository, a configuration validator and the
 * fragment's payment configuration.
 */
package app.payment.lambdas

import com.payment.paymentsdk.creditcard.view.CreditCardFragment
import com.payment.paymentsdk.creditcard.model.repo.CreditCardRepository
import com.payment.paymentsdk.creditcard.viewmodel.factory.CreditCardViewModelFactory
import com.payment.paymentsdk.helper.SdkSettings
import com.payment.paymentsdk.sharedclasses.utils.Encryptor
import com.payment.paymentsdk.sharedclasses.validator.PaymentConfigValidator

class ViewModelFactoryLambda(val fragment: CreditCardFragment) : () -> Any? {

    /**
     * configDetails is read at each call, and the encryptor takes the access token from global
     * SdkSettings then, so values must be set first.
     */
    override fun invoke(): Any? = CreditCardViewModelFactory(
        CreditCardRepository(Encryptor(SdkSettings.settings.accessToken)),
        PaymentConfigValidator(fragment.configDetails),
        fragment.configDetails
    )
}
