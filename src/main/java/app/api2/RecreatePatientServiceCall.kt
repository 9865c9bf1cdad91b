/*
 * Invoking passes the held patient object unchanged to the owner's api recreatePatient call.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.ReCreatePatient

class RecreatePatientServiceCall(
    private val owner: HomeRepositoryImpl,
    private val patient: ReCreatePatient
) {
    suspend operator fun invoke() = owner.api.recreatePatient(patient)
}
