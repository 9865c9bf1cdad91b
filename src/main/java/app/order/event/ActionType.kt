package app.order.event

/**
 * What an info message under a prescription offers: nothing, a link to re-verify the patient's
 * number, or the about-to-expire icon.
 */
enum class ActionType {
    NONE,
    RE_VERIFY_NUMBER,
    EXPIRE_SOON
}
