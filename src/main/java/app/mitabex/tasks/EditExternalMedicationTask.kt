package app.mitabex.tasks

import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import app.mitabex.model.RefillItemUi
import app.util.ResponseUtils
import kotlinx.coroutines.CoroutineScope

/**
 * Order-prescription flow: checks that the uploaded (external) prescription of the item can be
 * loaded and opens it on the upload screen to be edited (EditUploadNav); a failure goes to the
 * error message.
 */
class EditExternalMedicationTask(
    private val viewModel: MitaBexViewModel,
    private val order: RefillItemUi,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runWithProgress {
            val result = viewModel.api.getPrescriptionDetails(order.itemId.toString())
            if (ResponseUtils.isSuccessful(result)) viewModel.sendEvent(app.navigation.EditUploadNav(order.itemId, order.status))
            else viewModel.setErrorMessage("${result.message}")
        }
    }
}
