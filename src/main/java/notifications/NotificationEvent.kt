package notifications

/**
 * What the notifications screen's view model posts for its two tabs: a list loaded
 * (CancelUiCreator), a general notification opened or read (NotificationDetailEvent,
 * NotificationIndexEvent), a medication notification read (NotifyItemChangedAlt).
 */
interface NotificationEvent
