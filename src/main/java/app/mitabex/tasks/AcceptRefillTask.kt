package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.util.ResponseUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Order-prescription flow: accepts a refill with the medications and quantities the user left on
 * it (update-medications), then loads the list again; a failure shows the server's message.
 */
class AcceptRefillTask(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithProgress {
            val result = viewModel.api.updateMedication(UpdateMedicationRequest.fromRefillItemUi(order))
            if (ResponseUtils.isSuccessful(result)) viewModel.refresh() else viewModel.showError("${result.message}")
        }
    }
}
