/*
 * Builds a new D3sViewModelFactory on each invoke, wrapping a D3sRepository around an Encryptor.
 */
package paymentui

object SamsungPayViewModelFactoryProvider : Function0<Any?> {
    /**
     * The access token is read at call time, so only factories made after a change see the new
     * token.
     */
    override fun invoke(): Any? =
        com.payment.paymentsdk.d3s.viewmodel.factory.D3sViewModelFactory(
            com.payment.paymentsdk.d3s.model.repo.D3sRepository(
                com.payment.paymentsdk.sharedclasses.utils.Encryptor(com.payment.paymentsdk.helper.SdkSettings.settings.accessToken)
            )
        )
}
