package refills

import ae.torvevik.dawak.model.schema.home.RefillOrderAgainstPrescriptionRequest
import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel
import app.refills.ui.loadRefillOrder
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs in the refill history's view model scope when the filter sheet returns: reloads the
 * refills of the selected tab with the chosen filter.
 */
class FilterRefillsJob(
    private val viewModel: RefillsHistoryViewModel,
    private val filter: RefillOrderAgainstPrescriptionRequest,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadRefillOrder(filter)
    }
}
