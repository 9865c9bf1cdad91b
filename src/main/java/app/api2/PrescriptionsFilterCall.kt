/*
 * Passes the params map to getOrders on the repository's api and returns the reply as Any?.
 */
package app.api2

class PrescriptionsFilterCall(
    private val service: HomeRepositoryImpl,
    private val params: HashMap<String, String>,
) {
    suspend operator fun invoke(): Any? = service.api.getOrders(params)
}
