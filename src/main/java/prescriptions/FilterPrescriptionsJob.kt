package prescriptions

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import app.prescription.runRefillOrder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs in the prescription list's view model scope when the filter sheet returns: reloads the
 * prescriptions with the chosen filter.
 */
class FilterPrescriptionsJob(
    private val viewModel: AllPrescriptionViewModel,
    private val filter: RefillOrderAgainstPrescriptionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runRefillOrder(viewModel, filter)
    }
}
