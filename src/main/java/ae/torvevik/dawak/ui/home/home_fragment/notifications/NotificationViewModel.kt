package ae.torvevik.dawak.ui.home.home_fragment.notifications

import ae.torvevik.dawak.model.schema.home.MedicationNotification
import ae.torvevik.dawak.model.schema.home.NotificationListingResponse
import androidx.lifecycle.viewModelScope
import app.api2.HomeApi
import app.api2.HomeRepositoryImpl
import app.deeplink.ScreenSource
import app.notification.FetchNotificationListingLambda
import app.notification.FetchNotificationsLambda
import app.notification.NotificationOptionModel
import app.ui.state.BaseViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * View model of the notifications screen and its two tabs (ViewModelFactory case 26). On creation
 * it loads the user's general notifications (FetchNotificationListingLambda) and the medication
 * notifications (FetchNotificationsLambda); each loader posts its CancelUiCreator value on the
 * result stream when done. Row models are what NotificationAdapter shows.
 */
class NotificationViewModel @Inject constructor(repository: HomeRepositoryImpl) : BaseViewModel() {

    val repository: HomeApi = repository

    /**
     * The general notifications as the server sent them; rows open them by index.
     */
    val generalNotifications = ArrayList<NotificationListingResponse>()

    /**
     * Rows of the general tab: "recent" and "older" headers and one row per notification.
     */
    val medicationNotifications = ArrayList<NotificationOptionModel>()

    /**
     * The medication notification categories as the server sent them.
     */
    var visibleNotifications: List<MedicationNotification> = emptyList()

    /**
     * Rows of the medication tab: one header per category, then its notifications.
     */
    val pendingNotifications = ArrayList<NotificationOptionModel>()

    /**
     * True once the "older" header has been placed in the general tab.
     */
    var hasLoaded = false

    /**
     * The result stream under the name the notification rows post to.
     */
    val eventLiveData get() = mutableResult

    init {
        loadScreenTranslations(listOf(ScreenSource.Notification))
        viewModelScope.launch(block = FetchNotificationListingLambda(this, Calendar.getInstance()))
        viewModelScope.launch(block = FetchNotificationsLambda(this))
    }
}
