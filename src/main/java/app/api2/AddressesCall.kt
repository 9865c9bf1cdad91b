/*
 * Calls getCancelReasons on the repository's api and returns the reply untyped as Any?.
 */
package app.api2

class AddressesCall(
    private val service: HomeRepositoryImpl,
) {
    suspend operator fun invoke(): Any? = service.api.getCancelReasons()
}
