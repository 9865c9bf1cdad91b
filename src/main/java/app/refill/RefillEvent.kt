package app.refill

/**
 * An event the completed-order detail view model posts for its screen, handled by CancelUiCreator
 * case 25.
 */
abstract class RefillEvent : refilldetail.RefillDetailEvent
