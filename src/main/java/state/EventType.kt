package state

/**
 * Kinds of result a screen's view model posts to its fragment; EVENT_PRESSED carries the pressed
 * button in ScreenEvent.data.
 */
enum class EventType {
    EVENT_PRESSED,
}
