package app.notification

import notifications.NotificationEvent

/**
 * A general notification row was opened for the first time and is now read: the screen redraws
 * the row at position.
 */
class NotificationIndexEvent(val position: Int) : NotificationEvent
