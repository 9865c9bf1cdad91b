/*
 * Turns one-shot events from the refill history screen into fragment actions.
 * getContentIfNotHandled hands over the payload once, so a redelivered event matches no branch and
 * does nothing. Loaded orders refresh the list and switch the empty state. A filter request or a
 * completed order instead navigates, passing its data in a Bundle.
 */
package refill.history.ui

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsFragment
import ae.torvevik.dawak.ui.home.patient.prescription.filter.PrescriptionFilterBottomSheet
import android.os.Bundle
import android.view.View
import app.callbacks.MultiplexCallbackAppCases
import app.ui.state.Event

class RefillHistoryEventHandler(private val fragment: PatientHistoryRefillsFragment) :
    (Event<*>) -> Unit {
    override fun invoke(event: Event<*>) {
        when (val result = event.getContentIfNotHandled()) {
            is OrdersLoaded -> {
                // The safe call skips the refresh when the fragment has no adapter yet.
                fragment.adapter?.notifyDataSetChanged()
                fragment.apply {
                    // The header, divider and empty text appear or vanish together. For example,
                    // zero orders shows all three with the translated no-refill message, while one
                    // or more orders hides them.
                    if (viewModel.selectedRefill.orders.isNotEmpty()) {
                        binding.mHeaderText.visibility = View.GONE
                        binding.mDivider.visibility = View.GONE
                        binding.mEmptyText.visibility = View.GONE
                    } else {
                        binding.mHeaderText.visibility = View.VISIBLE
                        binding.mDivider.visibility = View.VISIBLE
                        binding.mEmptyText.visibility = View.VISIBLE
                        binding.mEmptyText.text = viewModel.translate("patient_no_refill_msg")
                    }
                }
            }
            is ShowFilter -> {
                val args = Bundle()
                // The response's filter params and the ORDER_HISTORY filter type go to the sheet
                // as parcelables.
                args.putParcelable("PUT_FILTER_PRAMS", result.refillResponse.filterParams)
                args.putParcelable("FILTER_TYPE", PrescriptionFilterBottomSheet.FilterFor.ORDER_HISTORY)
                // open the filter screen and listen for its result
                fragment.navigateWithArgs(2131362866, args)
                // The listener is tied to the fragment's view lifecycle, so it is removed when
                // that view is destroyed and can't fire into a dead view.
                fragment.requireActivity().supportFragmentManager
                    .setFragmentResultListener("FILTER_REQUEST", fragment.viewLifecycleOwner, MultiplexCallbackAppCases(fragment, 16))
            }
            is OrderCompleted -> {
                val args = Bundle()
                // The destination gets the prescription id plus the completed order's medications
                // and extras.
                args.putInt("PRESCRIPTION_ID", result.prescriptionId)
                args.putParcelable("MEDICATION_COMPLETED", result.medications)
                args.putParcelable("MEDICATION_COMPLETED_EXTRAS", result.completedExtras)
                fragment.navigateWithArgs(R.id.orderCompleteFragment, args)
            }
            is OrderRejected -> {
                val args = Bundle()
                args.putInt("PRESCRIPTION_ID", result.prescriptionId)
                args.putString("REJECT_REASON", result.reason)
            }
        }
    }
}
