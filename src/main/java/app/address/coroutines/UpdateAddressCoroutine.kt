package app.address.coroutines

import address.NavigateAfterSave
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import app.api.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Saves the form over the address being edited (its id travels as cityIndex) under the progress
 * dialog; on success the form navigates back, otherwise the server's message is shown.
 */
class UpdateAddressCoroutine(
    private val viewModel: AddAddressDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The address form binding's form: it passes a null completion, as to a compiled suspend
     * lambda; it is not used.
     */
    constructor(viewModel: AddAddressDetailViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.runWithProgress {
        val result = viewModel.sessionProvider.createAddress(AddAddressDetailViewModel.createAddressBodyWithIndex(viewModel))
        if (result.status == ResultStatus.SUCCESS) viewModel.emitResult(NavigateAfterSave)
        else viewModel.showError(result.message.toString())
    }
}
