/*
 * Pairs a slot's raw time string with the range text built from it.
 */
package app.home.timeslots

data class TimeSlots(
    val simpleTime: String,
    val formatTime: String
)
