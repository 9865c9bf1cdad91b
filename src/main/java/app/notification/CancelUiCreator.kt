package app.notification

import notifications.NotificationEvent

/**
 * Posted by the notification loaders once a list is ready (also after an error result), so the
 * notifications screen refreshes the tab it shows.
 */
enum class CancelUiCreator : NotificationEvent {
    NOTIFICATION_LISTING_LOADED,
    MEDICATION_NOTIFICATIONS_LOADED
}
