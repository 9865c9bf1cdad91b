/*
 * Takes no arguments; invoking calls owner.api.getSupportNumber and returns its result.
 */
package app.api2

class SupportNumberServiceCall(private val owner: HomeRepositoryImpl) {
    suspend operator fun invoke() = owner.api.getSupportNumber()
}
