/*
 * Takes no arguments; invoking calls owner.api.getSupportEmail and returns its result.
 */
package app.api2

class SupportEmailServiceCall(private val owner: HomeRepositoryImpl) {
    suspend operator fun invoke() = owner.api.getSupportEmail()
}
