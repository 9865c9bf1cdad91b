package app.refill

/**
 * An event the completed-order detail view model posts for its screen.
 */
abstract class RefillEvent
