package state

/**
 * A result a view model posts on its result stream: what happened (type) and its detail (data),
 * for EVENT_PRESSED the EventButtonType of the pressed button.
 */
data class ScreenEvent(val type: EventType, val data: Any?)
