package app.address.coroutines

import address.NavigateAfterSave
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import app.api.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the form as a new address under the progress dialog; on success the form navigates back
 * (NavigateAfterSave), otherwise the server's message is shown.
 */
class CreateAddressCoroutine(
    private val viewModel: AddAddressDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The address form binding's form: it passes a null completion, as to a compiled suspend
     * lambda; it is not used.
     */
    constructor(viewModel: AddAddressDetailViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.runWithProgress {
        val result = viewModel.sessionProvider.addAddress(AddAddressDetailViewModel.createAddressBody(viewModel))
        if (result.status == ResultStatus.SUCCESS) viewModel.emitResult(NavigateAfterSave)
        else viewModel.showError(result.message.toString())
    }
}
