package app.selection

import ae.torvevik.dawak.ui.home.home_fragment.pick_time_range.DateTimeExtras
import app.ui.state.BaseViewModel

/**
 * View model of the date/time slot sheet (PickDateTimeSlotBottomSheet): the slots the caller
 * passed in DateTimeExtras and the one picked. The sheet's binding posts the pick as a
 * TimeSlotSelection.
 */
class TimeSlotViewModel : BaseViewModel() {
    val slots = ArrayList<String>()
    var selectedSlot: String? = null
    /**
     * Position of selectedSlot in slots; -1 while none is picked.
     */
    var selectedIndex = -1
    /**
     * True when the sheet lists dates, which picks the header key. No caller sets it yet, so the
     * header asks for a time.
     */
    var isTimeBased = false

    /**
     * A null extras (no "PICK_DATE_TIME_LIST_EXTRAS" argument) leaves the list empty.
     */
    fun setupArguments(extras: DateTimeExtras?) {
        extras ?: return
        slots.clear()
        slots.addAll(extras.list)
        selectedSlot = extras.selectedSlot
    }

    /**
     * Drops the pick: confirming with a blank slot leaves nothing selected.
     */
    fun clear() {
        selectedSlot = null
        selectedIndex = -1
    }
}
