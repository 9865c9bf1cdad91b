package support

import ae.torvevik.dawak.ui.home.support.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tap on the call-pharmacist row (row 0): asks the server for the
 * pharmacist's number to dial. completion is the continuation slot the binding passes
 * as null; it is not used.
 */
class OptionZeroJob(
    private val viewModel: SupportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadSupportData()
}
