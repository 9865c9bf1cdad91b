package support

/**
 * Posted with the support phone number the server gives; the support screen opens the dialer on
 * it (StateObserver case 5).
 */
data class CallSupportEvent(val phoneNumber: String)
