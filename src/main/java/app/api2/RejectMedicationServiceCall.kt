/*
 * Holds a rejection request and forwards it to owner.api.rejectMedication when invoked from a
 * coroutine.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.RejectMedicationRequest

class RejectMedicationServiceCall(
    private val owner: HomeRepositoryImpl,
    private val request: RejectMedicationRequest
) {
    suspend operator fun invoke() = owner.api.rejectMedication(request)
}
