/*
 * Wraps a deferred getPatientInfo call with its input and returns the result untyped.
 */
package app.api2

class IdRequestLambda(
    private val repository: HomeRepositoryImpl,
    private val input: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getPatientInfo(input)
}
