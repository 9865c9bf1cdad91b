package app.notification

import ae.torvevik.dawak.model.schema.home.ReadNotificationsRequest
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tells the server that the general notification notificationId was read. The answer is not
 * used: the row is already shown as read. completion is the continuation slot the row binding
 * passes as null; it is not used.
 */
class MarkNotificationReadTask(
    private val viewModel: NotificationViewModel,
    private val notificationId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.markNotificationsRead(ReadNotificationsRequest(listOf(notificationId)))
    }
}
