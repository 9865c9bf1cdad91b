/*
 * Handles one-shot prescription UI events for the listing fragment. The content is read through
 * getContentIfNotHandled, and a null result matches no branch, so nothing happens. The reload
 * event refreshes the whole list and switches between the filter controls and an empty-list
 * message. Loaded refills open the filter list. A details state opens the prescription summary,
 * and a completed-order state navigates with its data packed into a bundle.
 */
package app.prescription

import app.prescription.PrescriptionsReloaded as CancelUiCreator

import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.prescription.PrescriptionListingFragment
import android.view.View
import androidx.core.os.bundleOf
import app.databinding.PrescriptionBaseBinding
import app.ui.state.Event

class PrescriptionStateHandler(val fragment: PrescriptionListingFragment) : (Event<PrescriptionUiState>) -> Unit {
    override fun invoke(t: Event<PrescriptionUiState>) {
        val prescriptionUiState: PrescriptionUiState? = t.getContentIfNotHandled()
        // This is an equality check against the reload object, not a type check like the branches
        // below.
        if (prescriptionUiState == CancelUiCreator) {
            fragment.rvAdapter.notifyDataSetChanged()
            // When there are orders, the filter word, filter view and title are hidden. When there
            // are none, all three are shown and the title carries the translated empty-refill
            // message.
            if (fragment.viewModel.refillResponses.orders.isNotEmpty()) {
                (fragment.binding as PrescriptionBaseBinding).mFilterWord.visibility = View.GONE
                (fragment.binding as PrescriptionBaseBinding).mFilterView.visibility = View.GONE
                (fragment.binding as PrescriptionBaseBinding).mTitle.visibility = View.GONE
            }else{
                (fragment.binding as PrescriptionBaseBinding).mFilterWord.visibility = View.VISIBLE
                (fragment.binding as PrescriptionBaseBinding).mFilterView.visibility = View.VISIBLE
                (fragment.binding as PrescriptionBaseBinding).mTitle.visibility = View.VISIBLE
                (fragment.binding as PrescriptionBaseBinding).mTitle.text = fragment.viewModel.translate("msg_empty_refill")
            }
        } else if (prescriptionUiState is RefillsLoaded) {
            fragment.showFilterList(prescriptionUiState.refills)
        } else if (prescriptionUiState is PrescriptionDetailsState) {
            fragment.launchPrescriptionSummary(prescriptionUiState.prescriptionId,
                prescriptionUiState.prescriptionType)
        } else if (prescriptionUiState is CompletedOrderState) {
            // The three bundle keys carry the prescription id, the completed order and its extras
            // to the destination.
            fragment.navigateWithArgs(R.id.completedOrderFragment, bundleOf("PRESCRIPTION_ID" to prescriptionUiState.prescriptionId,
                "MEDICATION_COMPLETED" to prescriptionUiState.order, "MEDICATION_COMPLETED_EXTRAS" to prescriptionUiState.extras))
        }
    }
}
