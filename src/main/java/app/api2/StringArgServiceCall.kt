/*
 * Invoke passes the held string straight to owner.api.getPrescription.
 */
package app.api2

class StringArgServiceCall(private val owner: HomeRepositoryImpl, private val text: String) {
    suspend operator fun invoke() = owner.api.getPrescription(text)
}
