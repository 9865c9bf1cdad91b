package patienthistory

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import refill.history.ui.refillLastOrder

/**
 * Runs in the patient refill history's view model scope when the filter sheet returns: reloads
 * the patient's refills of the selected tab with the chosen filter, for the screen's patient.
 */
class FilterPatientRefillsJob(
    private val viewModel: PatientHistoryRefillsViewModel,
    private val filter: RefillOrderAgainstPrescriptionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        refillLastOrder(viewModel, filter)
    }
}
