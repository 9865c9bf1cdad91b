package app.notification

import ae.torvevik.dawak.model.schema.home.ReadNotificationsRequest
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Tells the server that the medication notification in row position of the medication tab was
 * read. The answer is not used: the row is already shown as read. completion is the continuation
 * slot the row binding passes as null; it is not used.
 */
class MarkPendingReadTask(
    private val viewModel: NotificationViewModel,
    private val position: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val notificationId = viewModel.pendingNotifications[position].notificationID
        viewModel.repository.getNotifications(ReadNotificationsRequest(listOf(notificationId)))
    }
}
