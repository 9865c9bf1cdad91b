/*
 * Fetches grouped notifications and flattens them into pendingNotifications: one header row per
 * group, followed by one row per entry. The raw groups are kept in visibleNotifications, and any
 * non-success status shows the response message. Progress, cancellation and the loaded event are
 * handled the same way as in the listing loader.
 */
package app.notification

import ae.torvevik.dawak.model.schema.home.MedicationNotification
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

internal class FetchNotificationsLambda(private val viewModel: NotificationViewModel) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.showProgress("")
            val requestResult = viewModel.repository.getHomeSummary()
            if (requestResult.status == ResultStatus.SUCCESS) {
                val list2 = requestResult.data?.data
                if (list2 != null) {
                    viewModel.visibleNotifications = list2
                    for (medicationNotification in list2) {
                        val list3 = viewModel.pendingNotifications
                        // index is taken from the list size before each add, so it equals the
                        // row's position in pendingNotifications. Headers use layoutType 0, carry
                        // the category as both title and category, and count as read.
                        list3.add(NotificationOptionModel(medicationNotification.category, "", medicationNotification.category, 0, "", list3.size, true))
                        for (categoryList: MedicationNotification.Category in medicationNotification.categoryList) {
                            list3.add(NotificationOptionModel(categoryList.title, categoryList.text, medicationNotification.category, 1, "", list3.size, categoryList.isRead, categoryList.notificationId))
                        }
                    }
                }
            } else {
                viewModel.showError(requestResult.message.toString())
            }
            // Posted for success and error results alike, and also after an exception.
            viewModel.mutableResult.value = Event(CancelUiCreator.MEDICATION_NOTIFICATIONS_LOADED)
        } catch (e: Exception) {
            // Rethrown so cancellation is not shown or reported as an error.
            if (e is CancellationException) throw e
            CrashReporter.getInstance().recordException(e)
            viewModel.showError(e.message.toString())
            viewModel.mutableResult.value = Event(CancelUiCreator.MEDICATION_NOTIFICATIONS_LOADED)
        } finally {
            viewModel.hideProgress()
        }
    }
}
