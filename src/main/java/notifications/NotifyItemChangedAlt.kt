package notifications

/**
 * A medication notification was read: the medication tab redraws the row at [value].
 */
class NotifyItemChangedAlt(val value: Int) : NotificationEvent
