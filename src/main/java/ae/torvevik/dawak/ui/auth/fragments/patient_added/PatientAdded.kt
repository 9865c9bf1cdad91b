/*
 * Sets up the patient-added confirmation screen from its arguments and turns its button presses
 * into a fragment result. initViews chooses an image state and translated button, title and
 * description texts in the view model. initObservers then listens on the view model's result
 * stream. For ACTION_ONE or PRIMARY presses it returns the patient id under PATIENT_REQUEST_KEY.
 * If there are no arguments, the view model keeps its starting texts and state.
 */
package ae.torvevik.dawak.ui.auth.fragments.patient_added

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PatientAddedBindingImpl
import app.deeplink.ImageSource
import app.ui.state.Event
import app.ui.callbacks.CancelUiCreator
import state.EventButtonType
import state.EventType
import state.ScreenEvent

@AndroidEntryPoint
class PatientAdded : Hilt_PatientAdded<PatientAddedBindingImpl>() {
    private val viewModel by viewModels<PatientAddedViewModel>()

    override fun initViews() {
        binding.viewModel = this.viewModel
        binding.lifecycleOwner = this
        arguments?.apply {
            viewModel.apply {
                state.value = ImageSource.PATIENT_ADDED
                // When PATIENT_ID is absent, patientId keeps the view model's empty default, and
                // that empty value is what the result bundle then carries.
                if (containsKey("PATIENT_ID")) patientId = getString("PATIENT_ID", "")
                // A true PATIENT_LINK_WITH_DIFFERENT_USER switches the image to
                // PATIENT_ALREADY_ADDED and sets the already-added texts. A false or absent flag
                // leaves everything as it was.
                if (containsKey("PATIENT_LINK_WITH_DIFFERENT_USER") && getBoolean(
                        "PATIENT_LINK_WITH_DIFFERENT_USER",
                        false
                    )
                ) {
                    linkedWithDifferentUser = getBoolean("PATIENT_LINK_WITH_DIFFERENT_USER", false)
                    if (linkedWithDifferentUser) {
                        state.value = ImageSource.PATIENT_ALREADY_ADDED
                    }

                    ctaActionOne.value = translate("cta_action_one_add")
                    titleText.value = translate("patient_already_added_title")
                    descriptionText.value = translate("patient_already_added_description")
                }
                // This block runs after the different-user one. If both flags are true, its texts
                // replace those, while the image stays PATIENT_ALREADY_ADDED.
                if (containsKey("PATIENT_LINK_WITH_SAME_USER") && getBoolean(
                        "PATIENT_LINK_WITH_SAME_USER",
                        false
                    )
                ) {
                    if (getBoolean(
                            "PATIENT_LINK_WITH_SAME_USER", false
                        )
                    ) {
                        state.value = ImageSource.PATIENT_ALREADY_ADDED
                    }

                    ctaActionOne.value = translate("cta_action_one_different_patient")
                    titleText.value = translate("patient_added_title")
                    descriptionText.value = translate("patient_added_description")
                }
                // The state is still PATIENT_ADDED only when neither flag was true, because both
                // blocks above set PATIENT_ALREADY_ADDED. In that case the plain patient-added
                // texts apply. The go-to-login text below is set whenever arguments exist.
                if (state.value == ImageSource.PATIENT_ADDED) {
                    ctaActionOne.value = translate("cta_action_one")
                    titleText.value = translate("paitent_title")
                    descriptionText.value = translate("patient_description")
                }
                goToLoginText.value = translate("cta_go_to_login")
            }
        }
    }

    override fun initObservers() {
        this.bindTitle(viewModel)
        viewModel.result.observe(this) eventHandler@{ event: Event<Any?>? ->
            CancelUiCreator(this, 16)(event)
            // Only button presses are handled here.
            val result = event?.getContent() as? ScreenEvent ?: return@eventHandler
            when (result.type) {
                EventType.EVENT_PRESSED -> {
                    when (result.data) {
                        // ACTION_ONE and PRIMARY send the same bundle, so the caller cannot tell
                        // which button was pressed.
                        EventButtonType.ACTION_ONE -> {
                            val bundle = Bundle().apply {
                                putString("PATIENT_ID", viewModel.patientId)
                            }
                            // Posting through the main executor sets the result on a later pass of
                            // the main thread, not inside the observer callback itself.
                            ContextCompat.getMainExecutor(requireContext()).execute {
                                setFragmentResult("PATIENT_REQUEST_KEY", bundle)

                            }
                        }

                        EventButtonType.PRIMARY -> {
                            val bundle = Bundle().apply {
                                putString("PATIENT_ID", viewModel.patientId)
                            }
                            ContextCompat.getMainExecutor(requireContext()).execute {
                                setFragmentResult("PATIENT_REQUEST_KEY", bundle)
                            }
                        }

                        else -> {}
                    }
                }

                else -> {}
            }
        }
    }

}
