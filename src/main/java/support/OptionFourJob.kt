package support

import ae.torvevik.dawak.ui.home.support.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tap on the send-e-mail row (row 4): asks the server for the support
 * address to write to. completion is the continuation slot the binding passes
 * as null; it is not used.
 */
class OptionFourJob(
    private val viewModel: SupportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchSendEmail()
}
