package support

/**
 * Posted with the support e-mail address the server gives and the translated subject; the support
 * screen opens an e-mail app on them (StateObserver case 5).
 */
data class EmailSupportEvent(val email: String, val subject: String)
