/*
 * Runs the screen for rescheduling an order's delivery slot. The fragment arguments go to the view
 * model, which loads the order and its time slots. A slot picked on the selection sheet comes back
 * as a fragment result and is written into the loaded order. Confirm submits the new slot behind a
 * loader and, on success, opens the order-placed screen. The view model's state stream also shows
 * and dismisses the loader.
 */
package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.R
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import databinding.FragmentRescheduleBinding
import kotlinx.coroutines.launch
import app.ui2.LabelTranslator
import app.ui.state.ActionType
import app.callbacks.MultiCallback
import android.os.Bundle
import app.api.ResultStatus

class RescheduleFragment : Hilt_RescheduleFragment<FragmentRescheduleBinding>() {
    val viewModel: RescheduleViewModel by viewModels()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // setArguments reads PRESCRIPTION_ID and TASK_ID and starts the order fetch at once, so
        // with no arguments both ids stay 0 and nothing loads.
        arguments?.let { viewModel.setArguments(it) }
        SlotField(this, binding.firstSlotLayout, isDate = true)
        SlotField(this, binding.secondSlotLayout, isDate = false)

        // The key has to match the one the slot sheet sends its result under; the lambda checks it
        // again before reading the bundle.
        setFragmentResultListener(
            "FRAGMENT_RESULT_FOR_SLOT_SELECTION"
        ) { requestKey, bundle ->
            if ("FRAGMENT_RESULT_FOR_SLOT_SELECTION" == requestKey) bundle.getAppointmentSlot()?.let {
                // updateRefillOrders copies the date, slot text and slot index into the loaded
                // order and reposts it so the bound views refresh.
                viewModel.updateRefillOrders(it)
            }
        }

        viewModel.slotsListChanged.observe(viewLifecycleOwner) {
            // invalidateAll makes every binding expression re-read, so views that depend on the
            // new slot list update.
            binding.invalidateAll()
        }

        viewModel.retrieveRefillOrder.observe(viewLifecycleOwner) {
            // Only a true flag reloads the order; false is ignored.
            if (it) {
                viewModel.getRefillOrder(viewModel.prescriptionId.toString())
            }
        }

        // The four arguments are the left, top, right and bottom drawables, where 0 means none, so
        // English puts the chevron on the right and other languages on the left.
        if (LabelTranslator.language == "en") {
            binding.header.tvToolbar.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_1778495343_page_back_chevron_left_essential_ui,
                0
            )

        } else {
            binding.header.tvToolbar.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_1778495343_page_back_chevron_left_essential_ui,
                0,0,0);
        }
        binding.layoutConfirm.confirmClick = View.OnClickListener {

            requireActivity().lifecycleScope.launch {
                showLoader("")

                // The callback runs after the request finishes, so the loader is dismissed on
                // failure too; a failed submit stays on this screen, and the view model shows its
                // error.
                viewModel.submitReschedule {
                    dismissLoader()
                    if (it.status == ResultStatus.SUCCESS) requireActivity().navigateTo(
                        R.id.orderPlacedWithPaymentFragment,
                        bundleOf(
                            Constants.ORDER_ID to it.data.id.toString(),
                            Constants.ORDER_DETAIL_EXTRA to NavigationKeys.ON_BACK_KEY
                        )
                    )
                }
            }

        }
        binding.header.backClick = View.OnClickListener {
            findNavController().popBackStack()
        }
    }

    /**
     * The slot picked on the slot sheet: the pick is first stored in the time-slot holder as
     * MultiCallback kind 1 does, then read back as the holder's date and time. Null when the sheet
     * sent no valid pick.
     */
    private fun Bundle.getAppointmentSlot(): AppointmentSlotEntity? {
        MultiCallback(this@RescheduleFragment, 1).invoke("FRAGMENT_RESULT_FOR_SLOT_SELECTION", this)
        // getInt returns 0 when the key is missing, so only an explicit -1 or a blank slot string
        // rejects the pick; index 2 with a non-blank string yields a slot carrying index 2.
        val index = getInt("SELECTED_SLOT_INDEX")
        if (getString("SELECTED_SLOT_STRING", "").isBlank() || index == -1) return null
        val holder = viewModel.timeSlotViewModel
        // Date and time are read from the holder only after the MultiCallback call above has run,
        // so the order of these steps matters.
        return AppointmentSlotEntity(holder.selectedDate.value, holder.selectedTime.value, index)
    }

    override fun initObservers() {
        observeBaseViewModel(viewModel)
        viewModel.state.observe(viewLifecycleOwner) { actionState ->
            when (actionState.actionType) {
                // Loading shows the loader, IsCompleted dismisses it, and every other action type
                // is ignored.
                ActionType.Loading -> {
                    requireActivity().lifecycleScope.launch {
                        showLoader("")
                    }
                }
                ActionType.IsCompleted -> {
                    requireActivity().lifecycleScope.launch {
                        dismissLoader()
                    }
                }
                else -> {}
            }
        }
    }
}
