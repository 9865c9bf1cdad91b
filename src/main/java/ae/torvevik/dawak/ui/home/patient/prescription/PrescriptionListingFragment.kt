package ae.torvevik.dawak.ui.home.patient.prescription

import ae.torvevik.dawak.arch.base.BaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.deeplink.ScreenSource
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PrescriptionBaseBinding
import kotlinx.coroutines.launch
import app.prescription.PrescriptionOrdersAdapter
import app.prescription.PrescriptionStateHandler
import app.prescription.PrescriptionUiState
import app.ui.state.Event
import app.prescription.runRefillById
import translation.translateOn
import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_prescription_view.args.PrescriptionType
import ae.torvevik.dawak.ui.home.patient.prescription.filter.PrescriptionFilterBottomSheet
import android.os.Bundle
import app.prescription.parcel.ExPrescription
import app.prescription.parcel.Prescription

@AndroidEntryPoint
class PrescriptionListingFragment : Hilt_PrescriptionListingFragment<PrescriptionBaseBinding>() {

    /**
     * viewModels() scopes the model to this fragment, so each tab keeps its own status and
     * results.
     */
    val viewModel: AllPrescriptionViewModel by viewModels()
    lateinit var rvAdapter: PrescriptionOrdersAdapter


    override fun initViews() {
        (binding as PrescriptionBaseBinding).lifecycleOwner = this
        (binding as PrescriptionBaseBinding).mViewModel = viewModel
        // With no arguments, no status is set and no load is launched.
        arguments?.let {
            // Set before the launch so the value is already in place when loading starts.
            viewModel.status = it.getInt("Status")
            viewModel.viewModelScope.launch { runRefillById(viewModel) }
        }


        rvAdapter = PrescriptionOrdersAdapter(viewModel)
        (binding as PrescriptionBaseBinding).mList.adapter = rvAdapter

    }

    override fun initObservers() {
        val title = "home_tab_two_prescription".translateOn(ScreenSource.Home)
        bindTitle(viewModel, title, false)

        // Only prescription states go to the handler; other results on the stream are not its own.
        viewModel.result.observe(this) { event -> if (event?.peekContent() is PrescriptionUiState) PrescriptionStateHandler(this).invoke(event as Event<PrescriptionUiState>) }
    }

    /**
     * Opens the filter sheet over the loaded prescriptions with their current filter parameters;
     * the history tab filters by the expired-and-delivered statuses, the others by the active ones.
     */
    fun showFilterList(refills: AllRefillResponses) {
        val args = Bundle()
        args.putParcelable("PUT_FILTER_PRAMS", refills.filterParams)
        args.putParcelable(
            "FILTER_TYPE",
            if (viewModel.status == 3) PrescriptionFilterBottomSheet.FilterFor.EXPIRED_DELIVERED
            else PrescriptionFilterBottomSheet.FilterFor.ACTIVE
        )
        navigateWithArgs(2131362866, args)
        // The sheet's filter comes back as "FILTER_REQUEST" on the activity's manager (case 26).
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "FILTER_REQUEST", viewLifecycleOwner, app.callbacks.MultiplexCallbackAppCases(this, 26)
        )
    }

    /**
     * Opens the prescription and its medications; type 3 is an external (unfilled) prescription,
     * any other type the app's own.
     */
    fun launchPrescriptionSummary(prescriptionId: Int, prescriptionType: Int) {
        val viewType = if (prescriptionType == 3) ExPrescription else Prescription(
            if (viewModel.status == 1) PrescriptionType.Active else PrescriptionType.Normal
        )
        val args = MitaBexArgs(
            id = prescriptionId.toString(),
            viewType = viewType,
            prescriptionId = prescriptionId.toString(),
            prescriptionOrderId = prescriptionId
        )
        navigateWithArgs(2131362864, args.toBundle())
    }
}
