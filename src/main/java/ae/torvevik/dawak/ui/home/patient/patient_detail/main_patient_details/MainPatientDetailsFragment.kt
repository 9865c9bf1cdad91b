package ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details

import androidx.fragment.app.viewModels
import app.databinding.ToolbarBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.state.Event
import app.ui.state.UiState
import ae.torvevik.dawak.R
import ae.torvevik.dawak.ui.home.patient.patient_detail.personal_info.PatientPersonalInfoFragment
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsFragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.CancelUiCreator
import com.google.android.material.tabs.TabLayoutMediator
import pager.TabPagerAdapter

@AndroidEntryPoint
class MainPatientDetailsFragment: Hilt_MainPatientDetailsFragment<ToolbarBinding>() {

    val viewModel by viewModels<MainPatientDetailsViewModel>()

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Without arguments, handleArguments is never called, so no patient details are requested.
        arguments?.let { viewModel.handleArguments(it) }
        showTabs()
    }

    /**
     * The screen's two tabs, titled by the view model: the patient's personal info and refill
     * history, each given this screen's arguments (PATIENT_ID). Set once; the view is kept.
     */
    private fun showTabs() {
        val pager = binding.root.findViewById<ViewPager2>(R.id.toolbar_heading_view)
        if (pager.adapter != null) return
        val pages = listOf(PatientPersonalInfoFragment(), PatientHistoryRefillsFragment())
        pages.forEach { it.arguments = arguments }
        pager.adapter = TabPagerAdapter(pages, this)
        TabLayoutMediator(binding.root.findViewById(R.id.toolbar_icon_view), pager) { tab, position ->
            tab.text = viewModel.tabs[position]
        }.attach()
    }

    override fun initObservers() {
        observeState(viewModel)
        viewModel.result.observe(this) { handleState(it) }
    }

    /**
     * Results arrive wrapped in events; a UiState among them is handled once by handleState, any
     * other result by CancelUiCreator case 5.
     */
    private fun handleState(event: Event<Any?>?) {
        if (event == null) return
        val state = event.peekContent()
        if (state is UiState) {
            if (event.getContentIfNotHandled() != null) handleState(state)
        } else CancelUiCreator(this, 5)(event)
    }

    private fun handleState(state: UiState) = when (state) {
        UiState.Idle -> {

        }
        else -> viewModel.handleCommonState(state, propertiesManager)
    }
}
