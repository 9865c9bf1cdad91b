package app.home.timeslots

/**
 * Posted when the screen is rescheduling an order: the address row then offers the reschedule
 * action and follows the order's address.
 */
object RescheduleStatus : RescheduleResult()
