/*
 * Calls getFiltersData on the repository's api and returns the reply as Any?.
 */
package app.api2

class RecreatePatientCall(
    private val service: HomeRepositoryImpl,
) {
    suspend operator fun invoke(): Any? = service.api.getFiltersData()
}
