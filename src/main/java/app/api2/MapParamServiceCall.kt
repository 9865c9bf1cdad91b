/*
 * Forwards the stored string map to owner.api.getPrescriptions on each invoke.
 */
package app.api2

class MapParamServiceCall(private val owner: HomeRepositoryImpl, private val params: HashMap<String, String>) {
    suspend operator fun invoke() = owner.api.getPrescriptions(params)
}
