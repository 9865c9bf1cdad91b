/*
 * Builds a fresh view-model factory on each call, wrapping a new repository and Encryptor that
 * read the SDK access token at that moment.
 */
package payment

object ViewModelFactoryProvider : Function0<com.payment.paymentsdk.apms.viewmodel.factory.ApmsViewModelFactory> {
    override fun invoke(): com.payment.paymentsdk.apms.viewmodel.factory.ApmsViewModelFactory = com.payment.paymentsdk.apms.viewmodel.factory.ApmsViewModelFactory(com.payment.paymentsdk.apms.model.repo.ApmsRepository(com.payment.paymentsdk.sharedclasses.utils.Encryptor(com.payment.paymentsdk.helper.SdkSettings.settings.accessToken)))
}
