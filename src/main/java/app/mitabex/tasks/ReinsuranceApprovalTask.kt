package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.profile.request.UpdateMedicationRequest
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.util.ResponseUtils
import kotlinx.coroutines.CoroutineScope
import orderevents.NavToOrderDetailsAlt

/**
 * Order-prescription flow: sends an order's medications again, under the refill the screen was
 * opened for, so that the insurer approves them anew; then shows the sheet that tells so, whose
 * dismissal loads the list again (NavToOrderDetailsAlt). A failure shows the server's message.
 */
class ReinsuranceApprovalTask(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
    private val refillId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithProgress {
            val request = UpdateMedicationRequest.fromRefillItemUi(order).copy(encounterId = refillId)
            val result = viewModel.api.updateMedication(request)
            if (ResponseUtils.isSuccessful(result)) viewModel.postState(NavToOrderDetailsAlt) else viewModel.showError("${result.message}")
        }
    }
}
