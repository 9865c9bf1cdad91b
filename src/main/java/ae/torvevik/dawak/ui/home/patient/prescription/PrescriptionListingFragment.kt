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
        bindTitle(viewModel, title, true)

        // Only prescription states go to the handler; other results on the stream are not its own.
        viewModel.result.observe(this) { event -> if (event?.peekContent() is PrescriptionUiState) PrescriptionStateHandler(this).invoke(event as Event<PrescriptionUiState>) }
    }
}
