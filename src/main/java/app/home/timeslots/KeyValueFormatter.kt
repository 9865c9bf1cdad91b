package app.home.timeslots

/**
 * Posted once the order's address has been loaded into the reschedule view model.
 */
object KeyValueFormatter
