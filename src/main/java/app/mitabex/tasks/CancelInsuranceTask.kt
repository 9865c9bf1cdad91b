package app.mitabex.tasks

import ae.torvevik.dawak.model.schema.home.CancelMedicaitonRequest
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.util.ResponseUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Order-prescription flow: cancels the insurance claim of an order (cancel-medication for its id
 * and process). Loading shows meanwhile; onSuccess runs on success, onFailure with the server's or
 * the error's message otherwise (each is then left to hide the loading).
 */
class CancelInsuranceTask(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
    private val onSuccess: () -> Unit,
    private val onFailure: (String?) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.showLoading()
        try {
            val request = CancelMedicaitonRequest(id = order.itemId, processInstanceId = order.processInstanceId)
            val result = viewModel.api.cancelMedication(request)
            if (ResponseUtils.isSuccessful(result)) onSuccess() else onFailure(result.message)
        } catch (e: Exception) {
            onFailure(e.message)
        }
    }
}
