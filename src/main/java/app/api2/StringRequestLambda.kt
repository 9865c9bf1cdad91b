/*
 * Wraps a deferred getOtcProductDetails call with its input and returns the result untyped.
 */
package app.api2

class StringRequestLambda(
    private val repository: HomeRepositoryImpl,
    private val input: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getOtcProductDetails(input)
}
