/*
 * Takes no input; invoking it just runs the owner's api patient-relations call.
 */
package app.api2

class PatientRelationsServiceCall(private val owner: HomeRepositoryImpl) {
    suspend operator fun invoke() = owner.api.getPatientRelations()
}
