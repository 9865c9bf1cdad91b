package app.address.coroutines

import address.NavigateAfterSave
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import app.api.ResultStatus
import kotlinx.coroutines.CoroutineScope

/**
 * Saves the form as a new address under the progress dialog; on success the form navigates back
 * (NavigateAfterSave), otherwise the server's message is shown.
 */
class CreateAddressCoroutine(
    private val viewModel: AddAddressDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.runWithProgress {
        val result = viewModel.sessionProvider.addAddress(AddAddressDetailViewModel.createAddressBody(viewModel))
        if (result.status == ResultStatus.SUCCESS) viewModel.emitResult(NavigateAfterSave)
        else viewModel.showError(result.message.toString())
    }
}
