/*
 * Personal info tab of the patient details pager. It binds its own MainPatientDetailsViewModel to
 * the layout and passes the arguments the parent screen gave it (PATIENT_ID) to handleArguments,
 * which starts the details load. Results then flow from result through handleState. toString
 * supplies the label "Personal Info".
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.personal_info

import adapter.PersonalInfoAdapter
import androidx.fragment.app.viewModels
import app.databinding.MainPatientDetailsBinding
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Event
import app.ui.state.UiState
import app.ui.callbacks.CancelUiCreator

@AndroidEntryPoint
class PatientPersonalInfoFragment(): Hilt_PatientPersonalInfoFragment<MainPatientDetailsBinding>() {

   lateinit var binding3: PersonalInfoAdapter
    /**
     * Scoped to this fragment by viewModels, so it is a separate instance from the one
     * MainPatientDetailsFragment holds, and it loads the details on its own.
     */
    val viewModel by viewModels<MainPatientDetailsViewModel>()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        arguments?.let { viewModel.handleArguments(it) }

    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(this) { handleState(it) }
    }

    /**
     * Results arrive wrapped in events; a UiState among them is handled once by handleState, any
     * other result by CancelUiCreator case 7.
     */
    private fun handleState(event: Event<Any?>?) {
        if (event == null) return
        val state = event.peekContent()
        if (state is UiState) {
            if (event.getContentIfNotHandled() != null) handleState(state)
        } else CancelUiCreator(this, 7)(event)
    }

    private fun handleState(state: UiState) = when (state) {
        UiState.Idle -> {

        }
        else -> viewModel.handleCommonState(state, propertiesManager)
    }

    override fun toString(): String = "Personal Info"
}
