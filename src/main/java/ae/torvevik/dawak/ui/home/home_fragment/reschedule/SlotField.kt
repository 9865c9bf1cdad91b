package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.home_fragment.pick_time_range.DateTimeExtras
import androidx.core.os.bundleOf
import app.databinding.SingleTextBinding
import app.delivery.ActionHandler

/**
 * A date or time field of the reschedule screen (layout_date_and_time_slot): it shows the
 * time-slot holder's pick, and a tap opens the slot sheet with the warehouse's dates, or with the
 * chosen date's times. The sheet's pick comes back to the screen's slot-selection result.
 */
class SlotField(
    private val fragment: RescheduleFragment,
    binding: SingleTextBinding,
    private val isDate: Boolean,
) : ActionHandler {
    private val holder get() = fragment.viewModel.timeSlotViewModel

    init {
        binding.setViewModel(this)
        (if (isDate) holder.selectedDate else holder.selectedTime).observe(fragment.viewLifecycleOwner) { binding.messageText.text = it }
    }

    override fun onClick() = handleAction()

    override fun handleAction() {
        val list = if (isDate) holder.slotsByDate.keys.toList()
        else holder.slotsByDate[holder.selectedDate.value].orEmpty().map { it.formatTime }
        val selected = (if (isDate) holder.selectedDate.value else holder.selectedTime.value).orEmpty()
        fragment.navigateWithArgs(R.id.pickDateTimeSlotBottomSheet,
            bundleOf("PICK_DATE_TIME_LIST_EXTRAS" to DateTimeExtras(list, selected)))
    }
}
