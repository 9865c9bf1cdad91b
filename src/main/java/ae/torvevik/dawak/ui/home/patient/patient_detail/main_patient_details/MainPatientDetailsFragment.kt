package ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details

import androidx.fragment.app.viewModels
import app.databinding.ToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Event
import app.ui.state.UiState

@AndroidEntryPoint
class MainPatientDetailsFragment: Hilt_MainPatientDetailsFragment<ToolbarBinding>() {

    val viewModel by viewModels<MainPatientDetailsViewModel>()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without arguments, handleArguments is never called, so no patient details are requested.
        arguments?.let { viewModel.handleArguments(it) }
    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(this) { handleState(it) }
    }

    /**
     * Results arrive wrapped in events; a UiState among them is handled once by handleState, and
     * any other result is left for the observers it is meant for.
     */
    private fun handleState(event: Event<Any?>?) {
        if (event == null) return
        val state = event.peekContent()
        if (state is UiState && event.getContentIfNotHandled() != null) handleState(state)
    }

    private fun handleState(state: UiState) = when (state) {
        UiState.Idle -> {

        }
        else -> viewModel.handleCommonState(state, propertiesManager)
    }
}
