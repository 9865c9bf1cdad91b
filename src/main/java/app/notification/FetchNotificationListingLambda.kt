/*
 * Loads notifications and builds a display list with section headers and relative-age labels. Each
 * response item is copied to generalNotifications and appended as a row to
 * medicationNotifications. Rows follow a 'recent' header and, once an item is more than twelve
 * hours old, an 'older' header. Errors are shown and reported, and a loaded event is posted in
 * every outcome except cancellation.
 */
package app.notification

import ae.torvevik.dawak.model.schema.home.NotificationListingResponse
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

internal class FetchNotificationListingLambda(
    private val viewModel: NotificationViewModel,
    private val calendar: Calendar
) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.showProgress("")
            val requestResult = viewModel.repository.getAddresses()
            if (requestResult.status == ResultStatus.SUCCESS) {
                val generalResponseModel = requestResult.data
                if (generalResponseModel != null) {
                    val arrayList = generalResponseModel.data
                    if (arrayList != null) {
                        viewModel.generalNotifications.clear()
                        viewModel.generalNotifications.addAll(arrayList)
                        arrayList.forEachIndexed { i2, notificationListingResponse: NotificationListingResponse ->
                            val medicationNotifications = viewModel.medicationNotifications
                            if (i2 == 0) {
                                medicationNotifications.add(NotificationOptionModel("", "", viewModel.translate("recent_label"), 0))
                            }
                            val simpleDateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
                            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                            // Drops any fractional-second suffix after the first dot and parses
                            // the rest as UTC. A parse failure throws and lands in the catch
                            // block.
                            val parse = simpleDateFormat.parse(notificationListingResponse.dateTime.split('.')[0])!!
                            val time = calendar.time
                            // Age in whole seconds between the injected calendar's time and the
                            // notification; j below is the age in whole minutes.
                            val time2 = (time.time - parse.time) / 1000
                            val j = time2 / 60
                            val j2 = j / 60
                            // The 'older' header goes before the first item more than 720 minutes
                            // (12 hours) old, and hasLoaded limits it to one insertion.
                            if (!viewModel.hasLoaded && j > 720) {
                                medicationNotifications.add(NotificationOptionModel("", "", viewModel.translate("older_label"), 0))
                                viewModel.hasLoaded = true
                            }
                            // Example: j = 90 gives '1 ' plus hour_label and a space, and j = 3000
                            // gives '2 ' plus days_label. Negative ages from future timestamps get
                            // an empty label.
                            val str = if (j == 0L) {
                                viewModel.translate("now_label")
                            } else if (j == 1L) {
                                "1 " + viewModel.translate("minute_ago")
                            } else if (2 <= j && j < 60) {
                                "$j " + viewModel.translate("minutes_ago")
                            } else if (60 <= j && j < 1441) {
                                if (j / 60 > 1) "${j / 60} " + viewModel.translate("hours_label") + ' ' else "${j / 60} " + viewModel.translate("hour_label") + ' '
                            } else if (1441 <= j && j <= Int.MAX_VALUE) {
                                if (j / 1440 > 1) "${j / 1440} " + viewModel.translate("days_label") else "${j / 1440} " + viewModel.translate("day_label")
                            } else {
                                ""
                            }
                            val title = notificationListingResponse.title
                            val text = notificationListingResponse.text
                            val isRead = notificationListingResponse.isRead
                            // Item rows use layoutType 1 and keep their position in the response
                            // as index; headers use layoutType 0.
                            medicationNotifications.add(NotificationOptionModel(title, text, "", 1, str, i2, isRead))
                        }
                    }
                }
                val medicationNotifications2 = viewModel.medicationNotifications
                // Two equal layout types at the front occur when the 'older' header directly
                // follows the 'recent' one, meaning the first item was already over 12 hours old.
                // Removing index 0 then drops the empty 'recent' header.
                if (medicationNotifications2.size > 1 && medicationNotifications2[0].layoutType == medicationNotifications2[1].layoutType) {
                    medicationNotifications2.removeAt(0)
                }
            }
            if (requestResult.status == ResultStatus.ERROR) {
                viewModel.showError(requestResult.message.toString())
            }
            // Posted for success and error results alike, and also after an exception.
            viewModel.mutableResult.value = Event(CancelUiCreator.NOTIFICATION_LISTING_LOADED)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops normally instead of being reported
            // as a failure.
            if (e is CancellationException) throw e
            CrashReporter.getInstance().recordException(e)
            viewModel.showError(e.message.toString())
            viewModel.mutableResult.value = Event(CancelUiCreator.NOTIFICATION_LISTING_LOADED)
        } finally {
            // Runs on success, error and cancellation alike, so progress is hidden in every case.
            viewModel.hideProgress()
        }
    }
}
