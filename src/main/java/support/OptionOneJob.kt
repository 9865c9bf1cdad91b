package support

import ae.torvevik.dawak.ui.home.support.SupportViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The tap on the call-me-back row (row 1): sends the call-back request and
 * shows the server's answer. completion is the continuation slot the binding passes
 * as null; it is not used.
 */
class OptionOneJob(
    private val viewModel: SupportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.launchSupportMessage()
}
