/*
 * Holds an OrderStatusRequest and, once invoked as a suspend function, returns the trackOrder
 * result from the repository's api as Any?.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.OrderStatusRequest

class OrderStatusLambda(
    private val repository: HomeRepositoryImpl,
    private val request: OrderStatusRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.trackOrder(request)
}
