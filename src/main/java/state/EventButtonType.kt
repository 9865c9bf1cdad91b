package state

/**
 * The buttons a screen reports as pressed through an EVENT_PRESSED ScreenEvent.
 */
enum class EventButtonType {
    ACTION_ONE,
    PRIMARY,
}
