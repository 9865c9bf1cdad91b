package refill.history.ui

/**
 * A one-shot event the patient's refill history view model posts for its screen.
 */
abstract class RefillHistoryEvent
