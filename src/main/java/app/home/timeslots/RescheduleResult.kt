package app.home.timeslots

/**
 * The outcome of a reschedule request, posted for the reschedule screen.
 */
abstract class RescheduleResult
