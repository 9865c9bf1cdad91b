/*
 * Shows a result screen whose labels and buttons depend on a screen type passed in the fragment
 * arguments. initViews copies the arguments into the activity-scoped SuccessViewModel, picks the
 * title and subtitle text for that type, and sets the button visibility flags that the layout
 * binds to. initObservers then reacts to the view model's result events. Because the view model
 * belongs to the activity, any field not set from the current arguments keeps whatever an earlier
 * screen left in it. The prescriptionUploaded flag has to be set before the subtitle is chosen,
 * because several subtitles depend on it.
 */
package ae.torvevik.dawak.ui.messages

import actions.SuccessMessageAction
import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import androidx.fragment.app.activityViewModels
import app.databinding.SuccessMessageBindingBase
import app.deeplink.ImageSource
import app.deeplink.ScreenSource
import app.ui.state.Event
import app.ui.observers.StateObserver
import app.ui2.LabelTranslator.translateOn

class SuccessMessageFragment : BaseFragment<SuccessMessageBindingBase>(
    layoutId = R.layout.success
) {

    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance, and
     * its LiveData outlives this fragment.
     */
    val viewModel: SuccessViewModel by activityViewModels()

    override fun initViews() {
        binding.apply {
            viewModel = this@SuccessMessageFragment.viewModel
            // The binding observes LiveData with the activity's lifecycle rather than the fragment
            // view's, so updates keep reaching it for as long as the activity is active.
            lifecycleOwner = activity
        }

        // Only a HomeActivity host supplies the upload flag. Under any other host,
        // prescriptionUploaded keeps its current value, which starts as false.
        if (activity is HomeActivity) {
            viewModel.prescriptionUploaded.value =
                ((activity as HomeActivity).viewModel.showPrescriptionUploadSuccessMessage)
        }
        arguments?.apply {
            viewModel.apply {
                // The type must equal the key of some ImageSource entry. first throws
                // NoSuchElementException when no entry matches the given string, so setup stops
                // here.
                getString("SUCCESS_SCREEN_TYPE", "")?.let { type ->
                    screenType.value = ImageSource.values().first {
                        it.key == type
                    }
                }

                // Set only when the key is present, so without it patientId keeps its earlier
                // value. onContinueClicked sends this id when the type is
                // PATIENT_ALREADY_OTHER_USER.
                if (containsKey("PATIENT_ID")) {
                    patientId = getString("PATIENT_ID", "")
                }

                // PAYMENT_TYPE marks a completed payment. A missing payment type, amount or
                // transaction number falls back to "Paid By Card", "0" or an empty string, and
                // SAVE_PAID_PAYMENT is raised every time initViews runs with this key.
                if (containsKey("PAYMENT_TYPE")) {
                    paymentType = getString("PAYMENT_TYPE") ?: "Paid By Card"
                    orderId.value = getString("ORDER_ID", "")
                    amount = getString("AMOUNT") ?: "0"
                    transactionNo = getString("TRANSACTION_NO") ?: ""
                    mutableResult.value = Event(SuccessMessageAction.SAVE_PAID_PAYMENT)
                }
                // When both payment and order keys are present, orderId is written twice with the
                // same value. With PAYMENT_TYPE alone, it keeps the getString default set in the
                // payment branch.
                if (containsKey("ORDER_ID")) {
                    orderId.value = getString("ORDER_ID", "")
                    prescriptionId = getString("PRESCRIPTION_ID", "")
                }

                // Both when expressions list every ImageSource entry and have no else. Adding an
                // entry to ImageSource therefore fails to compile until a title and a subtitle are
                // chosen for it.
                screenType.value?.let { screenType ->

                    title.value = when (screenType) {
                        ImageSource.SIGNUP -> translateOn(
                            "cta_add_patient",
                            ScreenSource.SuccessSignUp
                        )

                        ImageSource.PHONE_RE_VERIFIED -> translateOn(
                            "action_go_back",
                            ScreenSource.SuccessPhoneReVerified
                        )

                        ImageSource.NEW_USER -> translateOn(
                            "cta_action_one",
                            ScreenSource.SuccessRegisterPatient
                        )

                        ImageSource.PATIENT_ADDED_SUCCESSFULLY -> translateOn(
                            "cta_action_one",
                            ScreenSource.SuccessRegisterPatient
                        )

                        ImageSource.APPOINTMENT_CONFIRMATION,
                        ImageSource.APPOINTMENT_RESCHEDULE -> translateOn(
                            "action_track_order",
                            ScreenSource.SuccessReschedule
                        )

                        ImageSource.SUBSCRIBED -> translateOn(
                            "yes_action",
                            ScreenSource.Other
                        )

                        ImageSource.SENT_FOR_INSURANCE_APPROVAL -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessInsuranceSentApproval
                        )

                        // This is the only title given as a fixed string rather than through
                        // translateOn.
                        ImageSource.SELF_PAY -> "Self Pay"

                        ImageSource.ORDER_PLACED -> translateOn(
                            "action_track_order",
                            ScreenSource.SuccessPayment
                        )

                        ImageSource.PRESCRIPTION_SUBMITTED,
                        ImageSource.PRESCRIPTION_UPDATED -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessInsuranceSentApproval
                        )

                        ImageSource.PATIENT_ALREADY_OTHER_USER -> translateOn(
                            "cta_action_one_add",
                            ScreenSource.SuccessPatientAddedByOtherUser
                        )

                        ImageSource.PATIENT_ALREADY_SAME_USER -> translateOn(
                            "cta_action_one_different_patient",
                            ScreenSource.SuccessPatientAddedAlreadyAdded
                        )

                        ImageSource.ORDER_PLACED_ONLINE -> translateOn(
                            "action_track_order",
                            ScreenSource.SuccessPayment
                        )

                        ImageSource.INSURANCE_NOT_COVERED,
                        ImageSource.PAYMENT_PROCESSING_ISSUE -> translateOn(
                            "action_go_to_home",
                            ScreenSource.PaymentFailure
                        )

                        ImageSource.DUBAI_FLOW_PATIENT_ADDED -> translateOn(
                            "cta_action_one",
                            ScreenSource.SuccessRegisterPatient
                        )

                        ImageSource.PHONE_VERIFIED,
                        ImageSource.PAID_BY_CASH -> ""
                    }

                    subtitle.value = when (screenType) {
                        ImageSource.SIGNUP -> translateOn(
                            "cta_go_to_login",
                            ScreenSource.SuccessSignUp
                        )

                        ImageSource.PHONE_RE_VERIFIED,
                        ImageSource.PRESCRIPTION_SUBMITTED,
                        ImageSource.PRESCRIPTION_UPDATED,
                        ImageSource.PHONE_VERIFIED,
                        ImageSource.PAID_BY_CASH -> ""

                        // The check == true treats null as false. For example, NEW_USER with the
                        // flag true shows the fixed text "Upload Prescription"; with false or null
                        // it shows the translated cta_go_to_login label.
                        ImageSource.NEW_USER,
                        ImageSource.PATIENT_ALREADY_OTHER_USER,
                        ImageSource.PATIENT_ALREADY_SAME_USER -> if (prescriptionUploaded.value == true) {
                            "Upload Prescription"
                        } else {
                            translateOn(
                                "cta_go_to_login",
                                ScreenSource.SuccessRegisterPatient
                            )
                        }

                        // The same flag picks the text here: true gives continue_with_prescription
                        // under ScreenSource.RegisterPatient, and false or null gives
                        // action_go_to_home under SuccessPayment.
                        ImageSource.PATIENT_ADDED_SUCCESSFULLY -> if (prescriptionUploaded.value == true) {
                            translateOn(
                                "continue_with_prescription",
                                ScreenSource.RegisterPatient
                            )
                        } else {
                            translateOn(
                                "action_go_to_home",
                                ScreenSource.SuccessPayment
                            )
                        }

                        ImageSource.APPOINTMENT_CONFIRMATION,
                        ImageSource.APPOINTMENT_RESCHEDULE -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessReschedule
                        )

                        ImageSource.SUBSCRIBED -> translateOn(
                            "no_action",
                            ScreenSource.Other
                        )

                        ImageSource.SENT_FOR_INSURANCE_APPROVAL -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessInsuranceSentApproval
                        )

                        ImageSource.SELF_PAY -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessPayment
                        )

                        ImageSource.ORDER_PLACED -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessPayment
                        )

                        ImageSource.ORDER_PLACED_ONLINE -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessPayment
                        )

                        ImageSource.INSURANCE_NOT_COVERED,
                        ImageSource.PAYMENT_PROCESSING_ISSUE -> ""

                        ImageSource.DUBAI_FLOW_PATIENT_ADDED -> translateOn(
                            "action_go_to_home",
                            ScreenSource.SuccessPayment
                        )
                    }
                }
                // Both buttons start hidden. Only these screen types reveal a button, and every
                // other type hides it again. The change is posted, so it lands after the
                // current frame.
                screenType.value?.let { screenType ->
                    if (screenType == ImageSource.PAID_BY_CASH || screenType == ImageSource.NEW_USER || screenType == ImageSource.PATIENT_ADDED_SUCCESSFULLY || screenType == ImageSource.SUBSCRIBED || screenType == ImageSource.PHONE_RE_VERIFIED) {
                        hidePrimaryBtn.postValue(false)
                    } else {
                        hidePrimaryBtn.postValue(true)
                    }
                }
                // Only PRESCRIPTION_SUBMITTED shows the secondary button, and it is not in the
                // primary list, so that type shows only the secondary button. PAID_BY_CASH shows
                // only the primary button, and ORDER_PLACED shows neither.
                screenType.value?.let { screenType ->
                    if (screenType == ImageSource.PRESCRIPTION_SUBMITTED) {
                        hideSecondaryBtn.postValue(false)
                    } else {
                        hideSecondaryBtn.postValue(true)
                    }
                }
            }
        }
    }

    override fun initObservers() {
        bindScreenTitle(viewModel, "")

        viewModel.result.observe(this) {
            when (it.peekContent()) {
                // onContinueClicked raises CONTINUE for every type except
                // PATIENT_ALREADY_OTHER_USER. For that type the click calls
                // notifyPatientAlreadyOtherUser instead and does not close the screen here.
                SuccessMessageAction.CONTINUE -> {
                    // Closing goes through the activity's back handling, so the screen leaves the
                    // same way as on a back press.
                    activity?.onBackPressed()
                }

                else -> StateObserver(this, 7).invoke(it)
            }
        }
    }

    override fun toString(): String = "Success"
}
