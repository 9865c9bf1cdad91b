package home

/**
 * The session ended while the dashboard was shown: the handler closes the loader and returns to sign-in.
 */
object SessionExpiredEvent
