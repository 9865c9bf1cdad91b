/*
 * Refill history tab for one patient. initViews resets the view model's tab and patient, attaches
 * a RefillHistoryAdapter and starts loadRefillLastOrder, whose outcome comes back through result.
 * A refill list is shown and scrolled to the top, and a finished pack request navigates to the
 * delivery method screen for the selected refill. Idle reveals the list after a second, and any
 * result that is not a UiState goes to RefillHistoryEventHandler.
 */
package ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history

import refill.history.ui.RefillHistoryEventHandler
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.PatientHistoryRefillsBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import refill.history.ui.RefillHistoryAdapter
import refill.RefillTab

@AndroidEntryPoint
class PatientHistoryRefillsFragment : Hilt_PatientHistoryRefillsFragment<PatientHistoryRefillsBinding>() {

    val viewModel by viewModels<PatientHistoryRefillsViewModel>()

    override fun initViews() {
        // These are reset before the adapter is built and the load is launched, so every load
        // starts from NON and the patient of the screen's arguments.
        viewModel.selectedTab = RefillTab.NON
        viewModel.patientId = arguments?.getString("PATIENT_ID").orEmpty()
        adapter = RefillHistoryAdapter(viewModel)
        binding.mRefillsList.adapter = adapter
        viewModel.viewModelScope.launch { viewModel.loadRefillLastOrder() }
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
    }

    override fun initObservers() {
        observeState(viewModel)
        // Only events whose content is a UiState are taken with getContentIfNotHandled; other
        // non-null events go on to RefillHistoryEventHandler.
        viewModel.result.observe(this) { event -> if (event?.peekContent() is UiState) handleState(event.getContentIfNotHandled() as UiState) else if (event != null) RefillHistoryEventHandler(this)(event) }
    }

    private fun handleState(state: UiState) = when (state) {
        is UiState.ShowRefillsResponse -> {
            adapter?.submitList(state.refills)
            // An empty list is still submitted but the list is not scrolled.
            if (state.refills.isEmpty()) Unit
            else
                reset()
        }
        is UiState.RefillPackRequestDone -> {
            // An absent refill_id is passed on as an empty string.
            navigate(PatientHistoryRefillsDirections.actionPatientHistoryRefillsFragmentToDeliveryMethodFragment(viewModel.selectedRefill.refill_id ?: ""))
        }

        UiState.Idle -> {

            val handler1 = Handler(Looper.getMainLooper())
            // After 1000 ms the list is made visible; binding is reached with safe calls since the
            // view may be gone by then.
            Handler(Looper.getMainLooper()).postDelayed({
                handler1.removeCallbacksAndMessages(null)
                binding?.mRefillsList?.visibility = View.VISIBLE
            }, 1000)
        }
        else -> viewModel.handleCommonState(state, propertiesManager)
    }

    var adapter: RefillHistoryAdapter? = null

    /**
     * Shows the list again from its first order.
     */
    private fun reset() {
        binding.mRefillsList.scrollToPosition(0)
    }

}
