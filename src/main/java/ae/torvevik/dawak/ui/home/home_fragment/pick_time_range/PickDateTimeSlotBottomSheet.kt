/*
 * A bottom sheet that lists time slots from TimeSlotViewModel and lets the user pick one.
 * initViews loads the view model from the sheet's arguments, builds a SelectorAdapter over the
 * slots, and marks the preselected slot. Both a tap on a row and that preselection go through
 * selectSlot, which updates the binding and redraws the affected rows. The view model's result
 * feeds processResult, which hands the choice back to the caller and closes the sheet.
 */
package ae.torvevik.dawak.ui.home.home_fragment.pick_time_range

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpRatioScreenSheet
import androidx.fragment.app.viewModels
import app.databinding.ActionListBinding
import app.deeplink.ScreenSource
import app.selection.SelectorAdapter
import app.selection.TimeSlotViewModel
import translation.translateOn
import android.os.Bundle
import androidx.fragment.app.dismissNow
import androidx.fragment.app.setFragmentResult
import app.selection.TimeSlotSelection
import app.ui.state.Event

class PickDateTimeSlotBottomSheet :
    BaseBottomUpRatioScreenSheet<ActionListBinding>(R.layout.bottom_up_sheet_pick_time_slot) {

    /**
     * The sheet takes 70% of the ratio that the base sheet uses for its height.
     */
    override fun getRatio(): Double = 0.7

    private val viewModel by viewModels<TimeSlotViewModel>()
    lateinit var datesAdapter: SelectorAdapter

    override fun initViews() {

        binding.apply {
            mViewModel = viewModel
            lifecycleOwner = this@PickDateTimeSlotBottomSheet
            // These are placeholders meaning nothing is selected yet; selectSlot overwrites both
            // with the picked position and text.
            itemCount = -1
            title = ""
            arguments?.let {

                // Arguments must be loaded before the header text and the adapter are set up,
                // because both read isTimeBased and slots from the view model.
                viewModel.setupArguments(it.getParcelable("PICK_DATE_TIME_LIST_EXTRAS"))
                if (viewModel.isTimeBased) headerText.text =
                    "date_title".translateOn(ScreenSource.DateTimeSelectionBottomSheet)
                else headerText.text = "time_title".translateOn(ScreenSource.DateTimeSelectionBottomSheet)
            }

            // A row click calls back with its position and text, so user picks and the
            // preselection share one path.
            datesAdapter =
                SelectorAdapter(requireActivity(), viewModel.slots) { pos, title ->

                    selectSlot(pos, title)
                }
            binding.itemList.adapter = datesAdapter

            // indexOf gives -1 when selectedSlot is null or not in slots, and then nothing is
            // preselected; for slots ["9-10","10-11"] with "10-11", the index is 1 and row 1 is
            // marked.
            viewModel.selectedIndex = viewModel.slots.indexOf(viewModel.selectedSlot)
            if (viewModel.selectedIndex != -1)
                selectSlot(viewModel.selectedIndex, viewModel.selectedSlot ?: "")

        }

    }

    /**
     * Only the old and new rows are redrawn, not the whole list; for example, moving from 0 to 2
     * refreshes rows 0 and 2.
     */
    fun selectSlot(pos: Int, title: String) {
        binding.itemCount = pos
        binding.title = title
        datesAdapter.selectedPosition = pos
        // refresh the previously selected row and the newly selected one
        if (datesAdapter.pendingPosition != -1)
            datesAdapter.notifyItemChanged(datesAdapter.pendingPosition)
        if (datesAdapter.selectedPosition != -1)
            datesAdapter.notifyItemChanged(datesAdapter.selectedPosition)
        // Remembering this position lets the next call refresh this row when it loses the
        // selection.
        datesAdapter.pendingPosition = datesAdapter.selectedPosition
    }

    override fun bindData() {
        viewModel.result.observe(this) { processResult(it) }
    }

    /**
     * A picked slot goes back to the caller as the fragment result, with its text and position,
     * and the sheet closes at once; other results are left alone.
     */
    fun processResult(event: Event<Any?>?) {
        val selection = event?.getContentIfNotHandled() as? TimeSlotSelection ?: return
        setFragmentResult(
            "FRAGMENT_RESULT_FOR_SLOT_SELECTION",
            Bundle().apply {
                putString("SELECTED_SLOT_STRING", selection.slot)
                putInt("SELECTED_SLOT_INDEX", selection.index)
            },
        )
        dismissNow()
    }
}
