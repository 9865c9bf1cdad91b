package app.deeplink

/**
 * What a deep link opens. A DeeplinkHolder always stands for OPEN_PRESCRIPTION_DETAILS.
 */
enum class EventType {
    OPEN_PRESCRIPTION_DETAILS
}
