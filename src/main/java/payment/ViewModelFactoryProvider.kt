package payment

object ViewModelFactoryProvider : Function0<com.payment.paymentsdk.apms.viewmodel.factory.a_2> {
    /**
     * Each call builds a new factory and repository; nothing here is cached.
     */
    override fun invoke(): com.payment.paymentsdk.apms.viewmodel.factory.a_2 = com.payment.paymentsdk.apms.viewmodel.factory.a_2(com.payment.paymentsdk.apms.model.repo.a_2(com.payment.paymentsdk.sharedclasses.utils.a_2(com.payment.paymentsdk.helper.a_2.a.a())))
}
