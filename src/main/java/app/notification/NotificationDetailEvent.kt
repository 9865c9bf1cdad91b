package app.notification

import notifications.NotificationEvent
import ae.torvevik.dawak.model.schema.home.NotificationListingResponse

/**
 * A general notification row was opened: the screen shows the notification.
 */
class NotificationDetailEvent(val notification: NotificationListingResponse) : NotificationEvent
