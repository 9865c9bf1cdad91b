package refill.history.ui

/**
 * The refill orders were (re)loaded into the view model; the screen refreshes its list.
 */
object OrdersLoaded : RefillHistoryEvent()
