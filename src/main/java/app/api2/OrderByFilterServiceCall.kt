/*
 * Stores a filter request and a string map, and passes both to owner.api.getPrescriptionsByFilter
 * when invoked.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.OrderByFilterRequest

class OrderByFilterServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: OrderByFilterRequest,
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke() = owner.api.getPrescriptionsByFilter(params, request)
}
