package app.livetracking

/**
 * The order's tracking steps were loaded: the screen redraws its list.
 */
object OrderCompletedState
