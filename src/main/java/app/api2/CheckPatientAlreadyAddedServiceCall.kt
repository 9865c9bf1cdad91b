/*
 * Wraps a patient-existence check request so that invoking the object forwards it to the owner's
 * api.
 */
package app.api2

import ae.torvevik.dawak.model.schema.profile.request.CheckIfPatientAlreadyAddedRequest

class CheckPatientAlreadyAddedServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: CheckIfPatientAlreadyAddedRequest
) {
    suspend operator fun invoke() = owner.api.checkPatientExists(request)
}
