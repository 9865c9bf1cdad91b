/*
 * Passes query to getUserMedicationNotifications on the repository's api and returns the reply as
 * Any?.
 */
package app.api2

class CancelMedicationCall2(
    private val service: HomeRepositoryImpl,
    private val query: String,
) {
    suspend operator fun invoke(): Any? = service.api.getUserMedicationNotifications(query)
}
