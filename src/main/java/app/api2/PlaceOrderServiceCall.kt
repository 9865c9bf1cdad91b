/*
 * Invoking sends the stored order request through the owner's api and returns its result.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.PlaceOrderRequest

class PlaceOrderServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: PlaceOrderRequest
) {
    suspend operator fun invoke() = owner.api.placeOrder(request)
}
