/*
 * Wraps a deferred getPatientDetail call with its input and returns the result untyped.
 */
package app.api2

class AddressRequestLambda(
    private val repository: HomeRepositoryImpl,
    private val input: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getPatientDetail(input)
}
