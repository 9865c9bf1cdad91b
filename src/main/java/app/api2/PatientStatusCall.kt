/*
 * Passes token to getUserNotifications on the repository's api and returns the reply as Any?.
 */
package app.api2

class PatientStatusCall(
    private val service: HomeRepositoryImpl,
    private val token: String,
) {
    suspend operator fun invoke(): Any? = service.api.getUserNotifications(token)
}
