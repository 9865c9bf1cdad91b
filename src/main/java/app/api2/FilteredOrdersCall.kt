/*
 * Sends the filter request and the query params to getOrdersList on the repository's api and
 * returns the reply untyped as Any?, so callers must cast it.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest

class FilteredOrdersCall(
    private val service: HomeRepositoryImpl,
    private val filterRequest: OrderByFilterRequest,
    private val params: HashMap<String, String>,
) {
    suspend operator fun invoke(): Any? = service.api.getOrdersList(filterRequest, params)
}
