package app.address.coroutines

import address.AddressTypeAdded
import ae.torvevik.dawak.model.schema.profile.request.AddAddressTypeRequest
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import app.api.ResultStatus
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Adds the type typed in the address-type sheet as the user's own address type under the
 * progress dialog; on success the sheet hands it back (AddressTypeAdded), otherwise the server's
 * message is shown.
 */
class AddAddressCoroutine(
    private val viewModel: AddAddressDetailViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The sheet binding's form: it passes a null completion, as to a compiled suspend lambda; it
     * is not used.
     */
    constructor(viewModel: AddAddressDetailViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = viewModel.runWithProgress {
        val request = AddAddressTypeRequest(
            viewModel.toolbarConfig.value.trim(),
            viewModel.sessionProvider.sessionManager?.getUserId() ?: ""
        )
        val result = viewModel.sessionProvider.addAddressType(request)
        if (result.status == ResultStatus.SUCCESS) viewModel.emitResult(AddressTypeAdded)
        else viewModel.showError(result.message.toString())
    }
}
