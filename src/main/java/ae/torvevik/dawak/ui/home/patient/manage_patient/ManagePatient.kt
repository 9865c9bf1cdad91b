/*
 * Fragment for managing the user's patients: it binds ManagePatientViewModel to the layout, puts a
 * TutorialAdapter built on that view model into the patient list, and reloads the patients each
 * time it resumes. Results the view model publishes reach handleState through result; a UiState is
 * consumed once, and anything else goes to CancelUiCreator case 2. initViews has to run before
 * dependentRvAdapter is read, since it is lateinit.
 */
package ae.torvevik.dawak.ui.home.patient.manage_patient

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.databinding.BaseManagePatientBinding
import app.patient.ManagePatientArgs
import app.tutorial.TutorialAdapter
import bindings.setBottomNavVisibility
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Event
import app.ui.callbacks.CancelUiCreator
import app.ui.state.UiState
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ManagePatient : Hilt_ManagePatient<BaseManagePatientBinding>() {

    val viewModel by viewModels<ManagePatientViewModel>()
    private val navArgs by navArgs<ManagePatientArgs>()

    lateinit var dependentRvAdapter: TutorialAdapter

    override fun initViews(){
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        dependentRvAdapter = TutorialAdapter(viewModel)
        binding.patientList.adapter = dependentRvAdapter
    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(this) { handleState(it) }
    }

    /**
     * Results arrive wrapped in events; a UiState among them is handled once by handleState, any
     * other result (the list's, the rows' and the remove dialog's) by CancelUiCreator case 2.
     */
    private fun handleState(event: Event<Any?>?) {
        if (event == null) return
        val state = event.peekContent()
        if (state is UiState) {
            if (event.getContentIfNotHandled() != null) handleState(state)
        } else CancelUiCreator(this, 2)(event)
    }

    private fun handleState(state: UiState) = when (state) {
        UiState.Idle -> {
            binding?.patientList?.visibility = View.VISIBLE
        }
        else -> viewModel.handleCommonState(state, propertiesManager)
    }
    /**
     * Set by a RemovePatientDialog that was recreated without a view model, when it looks this
     * fragment up as its parent.
     */
    var removePatientDialog: RemovePatientDialog? = null
    override fun onResume()
    {
        super.onResume()
        // Emptied before the reload starts, so a failed request leaves no entries from the
        // previous visit.
        viewModel.pendingRemovals.clear()
        // Runs in the view model's scope, so the load outlives a stopped view and ends only when
        // the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.loadDependentPatients() }
    }

    override fun onStart()
    {
        super.onStart()

        // Outside the bottom navigation flow the bottom bar is hidden
        if (!navArgs.fromBNavBar) {
            setBottomNavVisibility(isVisible = false)
            viewModel.isLoading.value = false
        }
    }
}
