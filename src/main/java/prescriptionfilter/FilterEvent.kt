package prescriptionfilter

import android.os.Parcelable

/**
 * What the prescription filter sheet asks its fragment to do, posted as its view model's result
 * and handled by CancelUiCreator case 13.
 */
interface FilterEvent

/**
 * DISMISS closes the sheet; PICK_START_DATE and PICK_END_DATE open the date picker for the start
 * or end of the date range.
 */
enum class FilterEvents : FilterEvent {
    DISMISS,
    PICK_START_DATE,
    PICK_END_DATE
}

/** The status entry at position was checked or unchecked. */
class StatusFilterChanged(val position: Int) : FilterEvent

/** The patient entry at position was checked or unchecked. */
class TypeFilterChanged(val position: Int) : FilterEvent

/** The prescriber entry at position was checked or unchecked. */
class SortFilterChanged(val position: Int) : FilterEvent

/** The filter was built: request goes back to the list as the "FILTER_REQUEST" result. */
class ApplyFilter(val request: Parcelable) : FilterEvent
