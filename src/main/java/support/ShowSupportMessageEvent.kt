package support

/**
 * Posted with a server message for the user (for example after a call-me-back request); the
 * support screen shows it in a dialog (StateObserver case 5).
 */
data class ShowSupportMessageEvent(val message: String)
