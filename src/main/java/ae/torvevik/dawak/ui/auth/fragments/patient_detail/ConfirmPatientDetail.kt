/*
 * Shows a patient's details for confirmation and hands the patient id back when Continue is
 * pressed. initViews binds the view model and makes Continue publish an ACTION_ONE press. It also
 * starts FetchPatientDetailCoroutine in the view model's scope when PATIENT_ID is non-empty.
 * initObservers receives that press from the same result stream and sets it as the
 * PATIENT_REQUEST_KEY result.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_detail

import adapter.DetailHelper
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import base.ScreenCallback
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ConfirmPatientDetailBaseBinding
import app.databinding.ConfirmPatientDetailBinding
import app.patient.detail2.FetchPatientDetailCoroutine
import kotlinx.coroutines.launch
import app.ui.state.Event
import app.ui.callbacks.CancelUiCreator
import state.EventButtonType
import state.EventType
import state.ScreenEvent

@AndroidEntryPoint
class ConfirmPatientDetail : Hilt_ConfirmPatientDetail<ConfirmPatientDetailBaseBinding>(),
    ScreenCallback {
    val viewModel by viewModels<ConfirmPatientDetailViewModel>()
    var helper: DetailHelper? = null
    override fun initViews() {
        binding.lifecycleOwner = this
        (binding as ConfirmPatientDetailBinding).viewModel = viewModel
        val rootView: View = binding.rootView
        // Continue reports ACTION_ONE, which hands the patient id back to the screen that asked.
        binding.continueButton.setOnClickListener {
            // The press goes through the view model's result stream, not straight to
            // setFragmentResult, so it is handled in initObservers like any other screen event.
            viewModel.publishResult(ScreenEvent(EventType.EVENT_PRESSED, EventButtonType.ACTION_ONE))
        }
        arguments?.apply {
            // With no PATIENT_ID or an empty one, no fetch starts and the view model keeps its
            // empty details.
            getString("PATIENT_ID")?.apply {
                if (isNotEmpty()) {
                    // Launching in viewModelScope ties the fetch to the view model: it survives a
                    // view rebuild but is cancelled when the view model is cleared.
                    viewModel.viewModelScope.launch(
                        block = FetchPatientDetailCoroutine(
                            viewModel,
                            this
                        )
                    )
                }
            }
        }
    }

    override fun initObservers() {
        this.bindTitle(viewModel)
        viewModel.result.observe(this) eventHandler@{ event: Event<Any?>? ->
            CancelUiCreator(this, 19)(event)
            // Only button presses are handled here; the loaded detail rows come as other results.
            val result = event?.getContent() as? ScreenEvent ?: return@eventHandler
            when (result.type) {
                EventType.EVENT_PRESSED -> {
                    when (result.data) {
                        EventButtonType.ACTION_ONE -> {
                            // The id is read again from the arguments, not from the loaded
                            // details, so it is null if PATIENT_ID was never passed.
                            val bundle = Bundle().apply {
                                putString(
                                    "PATIENT_ID", arguments?.getString("PATIENT_ID")
                                )
                            }
                            setFragmentResult("PATIENT_REQUEST_KEY", bundle)
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

    /** The adapter of the confirmed detail rows; null until they are shown. */
    var rvAdapter: adapter.PersonalInfoAdapter? = null
}
