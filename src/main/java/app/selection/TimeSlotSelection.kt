package app.selection

/**
 * The slot picked in the date/time slot sheet: its position in the list and its text. Posted as
 * an Event by the sheet's confirm button; the sheet's observer hands both back to the caller.
 */
data class TimeSlotSelection(
    val index: Int,
    val slot: String
)
