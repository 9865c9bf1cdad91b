package paymentui

object SamsungPayViewModelFactoryProvider : Function0<Any?> {
    /**
     * Builds a fresh nested chain on every call; nothing is cached here.
     */
    override fun invoke(): Any? =
        com.payment.paymentsdk.d3s.viewmodel.factory.a_2(
            com.payment.paymentsdk.d3s.model.repo.a_2(
                com.payment.paymentsdk.sharedclasses.utils.a_2(com.payment.paymentsdk.helper.a_2.a.a())
            )
        )
}
