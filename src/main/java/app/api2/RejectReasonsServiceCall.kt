/*
 * Needs no input; invoke simply returns the result of owner.api.getRejectReasons.
 */
package app.api2

class RejectReasonsServiceCall(private val owner: HomeRepositoryImpl) {
    suspend operator fun invoke() = owner.api.getRejectReasons()
}
