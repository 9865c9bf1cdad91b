/*
 * Holds a payment confirmation request and hands it to owner.api.confirmDeliveryPayment when
 * invoked from a coroutine.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.PaymentConfirmationRequest

class PaymentConfirmationServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: PaymentConfirmationRequest
) {
    suspend operator fun invoke() = owner.api.confirmDeliveryPayment(request)
}
