/*
 * Binds a prescription id and a refill request to a suspend call. Invoking passes both, in that
 * order, to getPatientOrderList and returns the result untyped.
 */
package app.api2

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest

class RefillPrescriptionLambda(
    private val repository: HomeRepositoryImpl,
    private val prescriptionId: String,
    private val request: RefillOrderAgainstPrescriptionRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.api.getPatientOrderList(prescriptionId, request)
}
