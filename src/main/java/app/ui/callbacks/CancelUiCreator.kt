/*
 * Routes many screens' one-argument callbacks through one class: the `type` passed to the
 * constructor picks a branch in `invoke`, and `id` is the object that branch casts to and acts on.
 * Most branches unwrap an `Event`, take its content through `getContentIfNotHandled`, and match it
 * against one screen's event constants or subtypes to navigate, show or dismiss sheets, or refresh
 * bindings and adapters; those branches return `Unit`. Types 4, 8 and 14 instead return a value
 * the caller uses: an `IdentitySource`, a Boolean and a String. Types 26 to 28 go to private
 * helpers, and any other unlisted type, such as 3, 17, 18, 22 or anything above 28, falls to the
 * PDF branch. The only state is the two constructor fields, and a `type` paired with the wrong
 * kind of `id` fails with a ClassCastException.
 */
package app.ui.callbacks

import androidx.fragment.app.dismissNow
import activitynav.ActivityNavigation
import pager.TabPagerAdapter as FragmentListAdapter
import ae.torvevik.dawak.arch.base.BaseDialogFragment
import ae.torvevik.dawak.arch.base.BaseFragment
import ae.torvevik.dawak.arch.base.DawakLoader
import ae.torvevik.dawak.model.schema.home.order.response.MedicationDetailsResponse
import ae.torvevik.dawak.ui.auth.AuthActivity
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.SelectEMIDBottomSheet
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment
import ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordFragment
import ae.torvevik.dawak.ui.auth.fragments.forget_password.PasswordUpdatedBottomSheet
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpFragment
import ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAdded
import ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetail
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordFragment
import ae.torvevik.dawak.ui.auth.fragments.signup.Signup
import ae.torvevik.dawak.ui.auth.fragments.signup.UserAlreadyExistBottomSheet
import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompleted
import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.NormalFlow
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialFragment
import ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptionFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexFragment
import ae.torvevik.dawak.ui.home.order_prescription_view.args.ArgsOrderType
import ae.torvevik.dawak.ui.home.order_prescription_view.args.MitaBexArgs
import ae.torvevik.dawak.ui.home.order_status.OrderStatus
import ae.torvevik.dawak.ui.home.otp.PhoneOtpFragment
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatient
import ae.torvevik.dawak.ui.home.patient.manage_patient.RemovePatientDialog
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsFragment
import ae.torvevik.dawak.ui.home.patient.patient_detail.personal_info.PatientPersonalInfoFragment
import ae.torvevik.dawak.ui.home.patient.prescription.filter.PrescriptionFilterBottomSheet
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.ChoosePatientPickerBottom
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailFragment
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import app.common2.AppMessenger as AlertMessages
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import com.payment.paymentsdk.QuerySdkActivity
import com.payment.paymentsdk.helper.extensions.setVisible
import com.rajat.pdfviewer.HeaderData
import confirmpatient.ConfirmPatientEvent
import confirmpatient.ConfirmPatientEvents
import confirmpatient.ShowConfirmedDetails
import confirmpatient.details
import app.databinding.ConfirmPatientDetailBaseBinding as FragmentConfirmPatientDetailBinding
import app.databinding.BaseManagePatientBinding as FragmentManagePatientBinding
import app.databinding.OrderStatusBinding as FragmentOrderStatusBinding
import app.databinding.MainPatientDetailsBinding as FragmentPatientPersonalInfoBinding
import app.databinding.PdfViewerBinding as FragmentPdfViewerBinding
import app.databinding.OtpBinding as FragmentPhoneOtpBinding
import app.databinding.TabbedPagerBinding as FragmentRefillCompleteDetailBinding
import app.databinding.TutorialBinding as FragmentTutorialBinding
import datepicker.DatePickerLauncher as DatePickerHelper
import app.ui.state.UiState as BaseUiEvent
import app.ui.state.DismissState as BaseUiEvents
import app.ui.state.Event
import app.ui.state.ErrorState as ShowErrorMessage
import app.ui.state.ProgressState as ShowLoader
import app.ui.state.ToastState as ShowToastMessage
import forgetpassword.UserIdentified
import fragmentcallbacks.FragmentCallbacks
import app.addpatient.IdentitySource
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import language.LanguageEvent
import language.LanguageEvents
import managepatient.ManagePatientEvent
import managepatient.ManagePatientEvents
import managepatient.OpenDependent
import managepatient.RemoveDependent
import medicationdetails.MedicationUtteranceListener
import navresult.NavigationResult
import app.prescription.parcel.Order as OrderTypeArgs
import otp.OtpEvent
import otp.OtpEvents
import app.otp.OtpFlowType as OtpType
import otp.ResendOtpFailed
import otp.VerifyOtpFailed
import pager.PageSelectedCallback
import patientadded.PatientAddedEvent
import patientadded.PatientAddedEvents
import patientadded.ViewAddedPatient
import patientdetails.EditPersonalInfo
import patientdetails.PatientDetailsClosed
import patientdetails.PatientDetailsEvent
import patientdetails.PatientDetailsLoaded
import adapter.PersonalInfoAdapter as PatientInfoAdapter
import patientpicker.AddNewPatient
import patientpicker.PatientPickerEvent
import patientpicker.PatientsLoaded
import pdfviewer.LoadPdf
import phoneotp.OpenLinkedPatient
import phoneotp.PatientAlreadyLinked
import phoneotp.alreadyAdded
import phoneotp.linkedToOtherUser
import phoneotp.PhoneOtpEvent
import phoneotp.PhoneOtpEvents
import prescriptionfilter.ApplyFilter
import prescriptionfilter.EndDateListener
import prescriptionfilter.FilterEvent
import prescriptionfilter.FilterEvents
import prescriptionfilter.SortFilterChanged
import prescriptionfilter.StartDateListener
import prescriptionfilter.StatusFilterChanged
import prescriptionfilter.TypeFilterChanged
import refilldetail.MedicationsLoaded
import refilldetail.OpenLeaflet
import refilldetail.RefillDetailEvent
import refilldetail.SpeakMedication
import resetpassword.PasswordSet
import resetpassword.PasswordUpdated
import resetpassword.ResetPasswordEvent
import resetpassword.ResetPasswordEvents
import app.deeplink.ScreenSource as TranslationScreen
import selfpatient.BackSideSelected
import selfpatient.ChooseUploadSource
import selfpatient.FrontSideSelected
import selfpatient.OpenCamera
import selfpatient.OpenGallery
import selfpatient.PickPdf
import selfpatient.SelfPatientAdded
import selfpatient.UploadSelfPatientEvent
import actions.ShowInsurancePickerAction
import actions.ShowStatusPickerAction
import signupcompleted.SignupCompletedEvent
import signupcompleted.SignupCompletedEvents
import signupevents.GoToLogin
import app.signup.PolicyPage as OpenPrivacyPolicy
import signupevents.SendSignupOtp
import signupevents.SignupEvent
import signupevents.SignupEvents
import signupevents.ValidateSignupForm
import tabs.TabTitleStrategy
import app.ui2.LabelTranslator as Translations
import tutorial.PagesLoaded
import tutorial.TutorialEvent
import tutorial.TutorialEvents

/**
 * Shared one-argument callback: [type] selects the behaviour and [id] is the object
 * (fragment, view model, activity, ...) the callback acts on.
 */
class CancelUiCreator(
    val id: Any,
    val type: Int
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * For the event branches, a null content matches none of the `==` or `is` checks, so nothing
     * happens and `Unit` is returned.
     */
    override operator fun invoke(p1: Any?): Any? {
        // `id` is read once here, and each branch casts this local to the type it expects.
        val target = id
        return when (type) {
            0 -> {
                // Type 0 handles order status events.
                val event = (p1 as Event<*>).getContentIfNotHandled() as OrderStatusEvent?
                val status = target as OrderStatus
                if (event == OrderStatusEvents.SHOW_ORDERS) {
                    // The new adapter is stored on the fragment before it is attached to the list,
                    // so `status.adapter` and the list's adapter are the same instance.
                    status.adapter = OrderStatusAdapter(status.getViewModel())
                    (status.getBinding() as FragmentOrderStatusBinding).itemsList.adapter = status.adapter
                } else if (event == OrderStatusEvents.GO_TO_HOME) {
                    // Navigates and clears the back stack.
                    status.navigateAndClearStack(2131362396)
                }
                Unit
            }
            1 -> {
                // Type 1 handles phone OTP events. Several branches go to the same destination and
                // differ only in the `SUCCESS_SCREEN_TYPE` string they pass.
                val event = (p1 as Event<*>).getContentIfNotHandled() as PhoneOtpEvent?
                val fragment = target as PhoneOtpFragment
                if (event == PhoneOtpEvents.OTP_SENT) {
                    (fragment.getBinding() as FragmentPhoneOtpBinding).subtitleText.text = fragment.getString(2132017436)
                } else if (event == PhoneOtpEvents.PATIENT_RE_VERIFIED) {
                    // Only the screen-type string is passed here; no patient id is added.
                    val bundle = Bundle()
                    bundle.putString("SUCCESS_SCREEN_TYPE", "PATIENT_RE_VERIFIED")
                    fragment.navigateWithArgs(2131363124, bundle)
                } else if (event == PhoneOtpEvents.VERIFIED_FOR_DUBAI_FLOW) {
                    // The result is stored under this key exactly as spelled, so a reader must use
                    // the identical string. The screen then pops itself.
                    NavigationResult.setResult(fragment, "PATIENT_ADDED_VERIFIED_FOR_DUBIA_FORMACY_FLOW", true)
                    fragment.findNavController().popBackStack()
                } else if (event is OpenLinkedPatient) {
                    // Passes the patient id from the event under `PATIENT_ID`.
                    fragment.navigateWithArgs(2131362765, bundleOf("PATIENT_ID" to event.patientId))
                } else if (event is PatientAlreadyLinked) {
                    // The id is read once so the second bundle below can carry it.
                    val patientId = event.patientId
                    // The two flags are checked independently. If both are true, two navigations
                    // are issued in order: `PATIENT_ALREADY_ADDED` first, then
                    // `PATIENT_ALREADY_OTHER_USER`.
                    if (event.alreadyAdded) {
                        val bundle = Bundle()
                        bundle.putString("SUCCESS_SCREEN_TYPE", "PATIENT_ALREADY_ADDED")
                        fragment.navigateWithArgs(2131363124, bundle)
                    }
                    // Only this bundle carries `PATIENT_ID` along with the screen type.
                    if (event.linkedToOtherUser) {
                        val bundle = Bundle()
                        bundle.putString("SUCCESS_SCREEN_TYPE", "PATIENT_ALREADY_OTHER_USER")
                        bundle.putString("PATIENT_ID", patientId)
                        fragment.navigateWithArgs(2131363124, bundle)
                    }
                } else if (event == PhoneOtpEvents.NAVIGATE_BACK) {
                    // `NAVIGATE_BACK` pops a single entry.
                    fragment.findNavController().popBackStack()
                }
                Unit
            }
            2 -> {
                // Type 2 handles the manage-patient list events.
                val event = (p1 as Event<*>).getContentIfNotHandled() as ManagePatientEvent?
                val patient = target as ManagePatient
                if (event == ManagePatientEvents.PATIENTS_LOADED) {
                    (patient.getBinding() as FragmentManagePatientBinding).shimmerLayout.stopShimmer()
                    (patient.getBinding() as FragmentManagePatientBinding).shimmerLayout.visibility = 8
                    // The shimmer placeholder is stopped and set to 8 (View.GONE) before the
                    // dependents adapter redraws all rows.
                    patient.dependentRvAdapter.notifyDataSetChanged()
                    patient.getViewModel().noPatients.value = patient.getViewModel().pendingRemovals.isEmpty()
                } else if (event is OpenDependent) {
                    val bundle = Bundle()
                    bundle.putString("PATIENT_ID", event.patientId)
                    // Opens a dependent under `PATIENT_ID`, with a different destination from the
                    // one used for a linked or added patient.
                    patient.navigateWithArgs(2131362767, bundle)
                } else if (event is RemoveDependent) {
                    // The dialog is kept on the fragment so that a later `DISMISS_REMOVE_DIALOG`
                    // event can close it. The `?.` there makes that event a no-op if no dialog was
                    // ever shown.
                    val dialog = RemovePatientDialog(patient.getViewModel(), event.patientId)
                    patient.removePatientDialog = dialog
                    // The dialog is shown in the child fragment manager and tagged with the
                    // fragment's tag text.
                    dialog.show(patient.childFragmentManager, patient.tag.toString())
                } else if (event == ManagePatientEvents.DISMISS_REMOVE_DIALOG) {
                    patient.removePatientDialog?.dismiss()
                } else if (event == ManagePatientEvents.ADD_PATIENT) {
                    (patient.activity as HomeActivity).getViewModel().isFromPatientPicker = false
                    (patient.findNavController().graph.findNode(2131362628) as NavGraph).setStartDestination(2131361895)
                    // Before navigating, the nested graph's start destination is replaced so it
                    // opens at that screen. The shared flag is set to false so that type 19 later
                    // goes to the success screen instead of returning to the picker.
                    patient.navigateTo(2131362628)
                }
                Unit
            }
            4 -> {
                // Type 4 maps a selected id to an `IdentitySource`. Only the id 2131363333 gives
                // `SEHA`. For null or any other id, `isBelmeTraFlow` selects `UAE_PASS`, and
                // otherwise `NORMAL` is returned. Example: with p1 null and the flag true, the
                // relation index becomes 0, the label becomes the first relation label, and the
                // result is `UAE_PASS`.
                val selectedId = p1 as Int?
                val source: IdentitySource
                if (selectedId == null || selectedId != 2131363333) {
                    val model = target as AddPatientViewModel
                    if (model.isBelmeTraFlow) {
                        // The reset runs only on the `UAE_PASS` path. An exception here, such as
                        // an empty `relationLabels` list, is printed and the branch still returns
                        // `UAE_PASS`.
                        try {
                            model.selectedRelationIndex.value = 0
                            model.dropdownLabel.value = model.relationLabels[0]
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        source = IdentitySource.UAE_PASS
                    } else {
                        source = IdentitySource.NORMAL
                    }
                } else {
                    source = IdentitySource.SEHA
                }
                source
            }
            5 -> {
                // Type 5 handles the main patient details screen.
                val event = (p1 as Event<*>).getContentIfNotHandled() as PatientDetailsEvent?
                val fragment: BaseFragment<*> = target as MainPatientDetailsFragment
                if (event is PatientDetailsLoaded) {
                    // This screen has nothing to update on load.
                } else if (event is PatientDetailsClosed) {
                    // Only a close event has an effect here, and it navigates back.
                    fragment.navigateBack()
                }
                Unit
            }
            6 -> {
                // Type 6 handles uploading the self-patient's ID images or PDF.
                val event = (p1 as Event<*>).getContentIfNotHandled() as UploadSelfPatientEvent?
                val fragment = target as UploadSelfPatientDetailFragment
                if (event is FrontSideSelected) {
                    // The last argument tells the helper which side the file is for: false for the
                    // front and true for the back.
                    UploadSelfPatientDetailFragment.showSelectedFile(fragment, event.file, event.fileName, false)
                } else if (event is BackSideSelected) {
                    UploadSelfPatientDetailFragment.showSelectedFile(fragment, event.file, event.fileName, true)
                } else if (event is ChooseUploadSource) {
                    // The chosen side is stored on the fragment before the source sheet opens. The
                    // sheet shares the fragment's view model, and the sheet is kept so the camera,
                    // gallery and PDF branches can close it.
                    fragment.selectedSide = event.side
                    val sheet = SelectEMIDBottomSheet(fragment.getViewModel())
                    fragment.bottomSheet = sheet
                    sheet.show(fragment.requireActivity().supportFragmentManager, "Upload Prescription")
                } else if (event is OpenCamera) {
                    fragment.bottomSheet?.dismiss()
                    val launcher = fragment.cameraPermissionLauncher
                    // From API 29 only CAMERA is requested. Older versions also ask for
                    // WRITE_EXTERNAL_STORAGE in the same multi-permission request.
                    if (Build.VERSION.SDK_INT >= 29) {
                        launcher.launch(arrayOf("android.permission.CAMERA"))
                    } else {
                        launcher.launch(arrayOf("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"))
                    }
                } else if (event is PickPdf) {
                    // Unlike the camera and gallery branches, the sheet is removed synchronously
                    // before the PDF picker launches.
                    fragment.bottomSheet?.dismissNow()
                    // The picker is limited to the PDF MIME type.
                    fragment.pdfPickerLauncher.launch("application/pdf")
                } else if (event is SelfPatientAdded) {
                    val bundle = Bundle()
                    bundle.putString("SUCCESS_SCREEN_TYPE", "DUBAI_FLOW_PATIENT_ADDED")
                    // Passes its own success-screen type to the same destination that type 1 uses.
                    fragment.navigateWithArgs(2131363124, bundle)
                } else if (event is ShowInsurancePickerAction) {
                    // One helper serves both pickers: the last flag is false for the insurance
                    // options and true for the status options.
                    UploadSelfPatientDetailFragment.showSelectionSheet(fragment, event.options, event.selected, false)
                } else if (event is ShowStatusPickerAction) {
                    UploadSelfPatientDetailFragment.showSelectionSheet(fragment, event.options, event.selected, true)
                } else if (event is OpenGallery) {
                    fragment.bottomSheet?.dismiss()
                    val launcher = fragment.galleryPermissionLauncher
                    // From API 33 the gallery needs READ_MEDIA_IMAGES. Older versions request
                    // READ_EXTERNAL_STORAGE, one permission at a time.
                    if (Build.VERSION.SDK_INT >= 33) {
                        launcher.launch("android.permission.READ_MEDIA_IMAGES")
                    } else {
                        launcher.launch("android.permission.READ_EXTERNAL_STORAGE")
                    }
                }
                Unit
            }
            7 -> {
                // Type 7 handles the personal info screen, which uses the same event types as type
                // 5 but reacts to loading too.
                val event = (p1 as Event<*>).getContentIfNotHandled() as PatientDetailsEvent?
                val fragment = target as PatientPersonalInfoFragment
                if (event is PatientDetailsLoaded) {
                    val details = fragment.viewModel.details
                    // The field named `binding3` holds the info adapter. It is built from the view
                    // model's details, not from the event, and then attached to the list.
                    fragment.binding3 = PatientInfoAdapter(details)
                    (fragment.getBinding() as FragmentPatientPersonalInfoBinding).refillsList.adapter = fragment.binding3
                } else if (event is EditPersonalInfo) {
                    // `toInt` throws NumberFormatException for an id that is not numeric. The id
                    // goes under `Patient_ID` with this exact casing, which differs from the
                    // `PATIENT_ID` key used elsewhere.
                    val patientId = event.patientId.toInt()
                    fragment.navigateWithArgs(2131361887, bundleOf("Patient_ID" to patientId))
                } else if (event is PatientDetailsClosed) {
                    fragment.navigateBack()
                }
                Unit
            }
            8 -> {
                // Keeps only shared-element entries whose view's transition name is in the collection.
                val entry = p1 as Map.Entry<*, *>
                // Type 8 returns a Boolean. Example: with names `{"hero"}`, an entry whose view
                // has transition name "hero" gives true. A view with no transition name gives
                // null, which is true only if the collection contains null.
                val names: Iterable<*> = target as Collection<*>
                val view = entry.value as View
                names.contains(ViewCompat.getTransitionName(view))
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                (target as androidx.lifecycle.MutableLiveData<Any?>).setValue(p1)
                Unit
            }
            10 -> {
                // Type 10 handles the forgot-password screen once the user is identified.
                val event = (p1 as Event<*>).getContentIfNotHandled() as UserIdentified?
                if (event is UserIdentified) {
                    val bundle = Bundle()
                    // `OTP_TYPE` and `USER_NAME_FOR_OTP` are the same keys that type 23 sends to
                    // this destination for signup.
                    bundle.putString("OTP_TYPE", "FORGET_PASSWORD")
                    bundle.putString("USER_NAME_FOR_OTP", event.userName)
                    (target as ForgetPasswordFragment).navigateWithArgs(2131362734, bundle)
                }
                Unit
            }
            11 -> {
                // Type 11 handles the OTP screen.
                val event = (p1 as Event<*>).getContentIfNotHandled() as OtpEvent?
                val fragment = target as OtpFragment
                if (event == OtpEvents.VERIFIED) {
                    // The fragment's own arguments are reused, or a new bundle if there are none,
                    // so every key the OTP screen received is carried on to the next destination
                    // along with the added ones.
                    val arguments = fragment.arguments ?: Bundle()
                    // `FORGET_PASSWORD` adds the `UPDATE_PASSWORD` marker and the user name. Any
                    // other OTP type adds `SET_PASSWORD` instead. Both add the token.
                    if (fragment.getViewModel().otpType == OtpType.FORGET_PASSWORD) {
                        arguments.putString("UPDATE_PASSWORD", "UPDATE_PASSWORD")
                        arguments.putString("USER_NAME_FOR_OTP", fragment.getViewModel().userNameForOtp)
                        arguments.putString("UPDATE_PASSWORD_TOKEN", fragment.getViewModel().updatePasswordToken)
                    } else {
                        arguments.putString("SET_PASSWORD", "SET_PASSWORD")
                        arguments.putString("UPDATE_PASSWORD_TOKEN", fragment.getViewModel().updatePasswordToken)
                    }
                    fragment.findNavController().navigate(2131362955, arguments, null)
                } else if (event == OtpEvents.GO_HOME) {
                    // The home activity is started and the current activity finished, so back does
                    // not return to this flow.
                    fragment.startActivity(Intent(fragment.requireActivity(), HomeActivity::class.java))
                    fragment.requireActivity().finish()
                } else if (event == OtpEvents.NAVIGATE_BACK) {
                    // Pops the OTP screen itself (2131362735): its success sheet may still be on top.
                    fragment.findNavController().popBackStack(2131362735, true)
                } else if (event == OtpEvents.GO_TO_LOGIN) {
                    // Goes to the same destination used by signup's `GoToLogin` and by tutorial
                    // skip, but also clears the stack.
                    fragment.navigateAndClearStack(2131363061)
                } else if (event is VerifyOtpFailed) {
                    // Verify and resend failures share one error display that uses the event's
                    // message.
                    OtpFragment.showError(fragment, event.message)
                } else if (event is ResendOtpFailed) {
                    OtpFragment.showError(fragment, event.message)
                }
                Unit
            }
            12 -> {
                // Type 12 passes the nullable Boolean straight to the progress bar's `setVisible`
                // helper.
                val visible = p1 as Boolean?
                val bar = (target as QuerySdkActivity).progressBar
                bar.setVisible(visible)
                Unit
            }
            13 -> {
                // Type 13 handles the prescription filter sheet. The three change events refresh
                // only the one row at the event's position, and a null adapter skips the refresh.
                val event = (p1 as Event<*>).getContentIfNotHandled() as FilterEvent?
                val sheet = target as PrescriptionFilterBottomSheet
                if (event is StatusFilterChanged) {
                    sheet.statusAdapter?.notifyItemChanged(event.position)
                } else if (event is TypeFilterChanged) {
                    sheet.typeAdapter?.notifyItemChanged(event.position)
                } else if (event is SortFilterChanged) {
                    sheet.sortAdapter?.notifyItemChanged(event.position)
                } else if (event == FilterEvents.DISMISS) {
                    sheet.dismiss()
                } else if (event == FilterEvents.PICK_START_DATE) {
                    // Each date pick builds a new picker in the sheet's child fragment manager
                    // with an empty tag. The start and end listeners are both bound to this sheet.
                    DatePickerHelper(sheet.childFragmentManager, "").show(StartDateListener(sheet), null)
                } else if (event == FilterEvents.PICK_END_DATE) {
                    DatePickerHelper(sheet.childFragmentManager, "").show(EndDateListener(sheet), null)
                } else if (event is ApplyFilter) {
                    // The filter request is published as a fragment result on the activity's
                    // fragment manager under `FILTER_REQUEST`. A listener has to be registered
                    // there with that key to receive it.
                    val bundle = Bundle()
                    bundle.putParcelable("FILTER_BUNDLE", event.request)
                    sheet.requireActivity().supportFragmentManager.setFragmentResult("FILTER_REQUEST", bundle)
                    // The result is set before the sheet is removed synchronously.
                    sheet.dismissNow()
                }
                Unit
            }
            // Type 14 returns a display string. An element that is the target itself shows as
            // "(this)". Any other element uses its toString, and null gives "null".
            14 -> if (p1 === target) "(this)" else p1.toString()
            15 -> {
                // Type 15 handles base events for dialog fragments. A null content is skipped by
                // the explicit check.
                val event = (p1 as Event<*>).getContentIfNotHandled() as BaseUiEvent?
                if (event != null) {
                    val fragment = target as BaseDialogFragment<*>
                    if (event is ShowLoader) {
                        try {
                            // Any current loader is dismissed first, and the new one replaces it
                            // on the fragment. It cannot be cancelled by the user. Any exception
                            // while showing it is sent to the crash reporter instead of being
                            // thrown.
                            fragment.loader?.dismissNow()
                            DawakLoader().also { fragment.loader = it }.isCancelable = false
                            fragment.loader?.show(fragment.parentFragmentManager, "loader_dialog")
                        } catch (e: Exception) {
                            CrashReporter.getInstance().recordException(e)
                        }
                    } else if (event == BaseUiEvents.HideLoader) {
                        // Hiding works only on the loader stored on the fragment, and does nothing
                        // if there is none.
                        fragment.loader?.dismiss()
                    } else if (event is ShowErrorMessage) {
                        AlertMessages.showError(fragment.requireActivity(), event.message, 1, false)
                    } else if (event is ShowToastMessage) {
                        // Toast duration 1 is `Toast.LENGTH_LONG`.
                        Toast.makeText(fragment.requireActivity(), event.message, 1).show()
                    } else if (event == BaseUiEvents.Close) {
                        // Close pops one entry from the navigation back stack.
                        fragment.findNavController().popBackStack()
                    }
                }
                Unit
            }
            16 -> {
                // Type 16 handles the patient-added screen.
                val event = (p1 as Event<*>).getContentIfNotHandled() as PatientAddedEvent?
                val added = target as PatientAdded
                if (event == PatientAddedEvents.ADD_ANOTHER) {
                    // Adding another patient navigates to 2131361895, the same destination that
                    // the picker's add action (type 20) navigates to directly.
                    added.navigateTo(2131361895)
                } else if (event == PatientAddedEvents.GO_HOME) {
                    // Going home starts the home activity and finishes the current one, as in
                    // types 11 and 24.
                    added.startActivity(Intent(added.requireActivity(), HomeActivity::class.java))
                    added.requireActivity().finish()
                } else if (event is ViewAddedPatient) {
                    val bundle = Bundle()
                    bundle.putString("PATIENT_ID", event.patientId)
                    added.navigateWithArgs(2131362765, bundle)
                }
                Unit
            }
            19 -> {
                // Type 19 confirms a patient. The shared flag `isFromPatientPicker` is set to true
                // by type 20 and to false by type 2.
                val event = (p1 as Event<*>).getContentIfNotHandled() as ConfirmPatientEvent?
                val detail = target as ConfirmPatientDetail
                if (event == ConfirmPatientEvents.CONFIRMED) {
                    // Outside `HomeActivity` the flag cannot be read, so the success screen is
                    // always used. Inside it, a true flag leaves through the action directions,
                    // and a false flag goes to the success screen.
                    if (detail.activity is HomeActivity) {
                        val activity = detail.activity as HomeActivity
                        if (activity.getViewModel().isFromPatientPicker) {
                            detail.navigateWithDirections(ActionOnlyNavDirections(2131361870))
                        } else {
                            val bundle = Bundle()
                            bundle.putString("SUCCESS_SCREEN_TYPE", "PATIENT_ADDED")
                            detail.navigateWithArgs(2131362764, bundle)
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("SUCCESS_SCREEN_TYPE", "PATIENT_ADDED")
                        detail.navigateWithArgs(2131362764, bundle)
                    }
                } else if (event is ShowConfirmedDetails) {
                    (detail.getBinding() as FragmentConfirmPatientDetailBinding).profileLayout.visibility = 0
                    // The profile section is made visible (0 is View.VISIBLE), then a new adapter
                    // built from the event's details is stored and attached.
                    detail.rvAdapter = PatientInfoAdapter(event.details)
                    (detail.getBinding() as FragmentConfirmPatientDetailBinding).detailsList.adapter = detail.rvAdapter
                }
                Unit
            }
            20 -> {
                // Type 20 handles the patient picker sheet.
                val event = (p1 as Event<*>).getContentIfNotHandled() as PatientPickerEvent?
                val bottom = target as ChoosePatientPickerBottom
                if (event is PatientsLoaded) {
                    val arguments = bottom.arguments
                    // When the arguments name a selected patient that is not empty, the first
                    // patient in the view model's list whose `nameUse` equals it is marked
                    // selected. The `break` means duplicate names get only the first match marked.
                    if (arguments != null && arguments.containsKey("SELECTED_PATIENT")) {
                        val selected = arguments.getString("SELECTED_PATIENT", "")
                        if (selected.length > 0) {
                            // A null list counts as size 0, so the loop is skipped.
                            val size = bottom.getViewModel().patients.value?.size ?: 0
                            for (i in 0 until size) {
                                val name = arguments.getString("SELECTED_PATIENT", "")
                                if (name == bottom.getViewModel().patients.value!![i].nameUse) {
                                    bottom.getViewModel().patients.value!![i].isSelected = true
                                    break
                                }
                            }
                        }
                    }
                    val adapter = bottom.patientAdapter
                    val patients = event.patients
                    // A null patient list leaves the adapter's current items unchanged. Otherwise
                    // the items are replaced and the whole list is redrawn.
                    if (patients != null) {
                        adapter.items = patients
                        adapter.notifyDataSetChanged()
                    }
                } else if (event is AddNewPatient) {
                    (bottom.activity as HomeActivity).getViewModel().isFromPatientPicker = true
                    bottom.findNavController().navigate(2131361895, null, null)
                }
                Unit
            }
            21 -> {
                // Type 21 handles the reset-password screen.
                val event = (p1 as Event<*>).getContentIfNotHandled() as ResetPasswordEvent?
                val fragment = target as ResetPasswordFragment
                if (event is PasswordSet) {
                    // After a password is first set, navigation passes `NormalFlow` under the
                    // `FlowNav` key.
                    fragment.navigateWithArgs(2131363063, bundleOf("FlowNav" to NormalFlow))
                } else if (event is PasswordUpdated) {
                    // The sheet is kept on the fragment so that the `DONE` event can close it.
                    val sheet = PasswordUpdatedBottomSheet(fragment.getViewModel())
                    fragment.passwordUpdatedSheet = sheet
                    sheet.show(fragment.requireActivity().supportFragmentManager, "test")
                } else if (event == ResetPasswordEvents.DONE) {
                    // The sheet is removed synchronously before navigating, and `?.` skips this if
                    // it was never shown. The auth view model's flag chooses between navigating
                    // with a cleared stack and a plain navigation.
                    fragment.passwordUpdatedSheet?.dismissNow()
                    val activity = fragment.requireActivity() as AuthActivity
                    if (activity.getViewModel().isChangePasswordFlow) {
                        fragment.navigateAndClearStack(2131362513)
                    } else {
                        fragment.navigateTo(2131363061)
                    }
                }
                Unit
            }
            23 -> {
                // Type 23 handles the signup form.
                val event = (p1 as Event<*>).getContentIfNotHandled() as SignupEvent?
                val signup = target as Signup
                if (event is SendSignupOtp) {
                    // The phone number is sent as `USER_NAME_FOR_OTP` together with `OTP_TYPE`
                    // `SIGNUP`, the same keys type 10 uses.
                    val data = event.data
                    val bundle = Bundle()
                    bundle.putString("FIRST_NAME", data.firstName)
                    bundle.putString("OTP_TYPE", "SIGNUP")
                    bundle.putString("LAST_NAME", data.lastName)
                    bundle.putString("EMAIL", data.email)
                    bundle.putString("USER_NAME_FOR_OTP", data.phoneNumber)
                    signup.navigateWithArgs(2131362734, bundle)
                } else if (event == SignupEvents.USER_ALREADY_EXISTS) {
                    // The already-exists sheet gets a `FragmentCallbacks` bound to the signup
                    // fragment with type 1.
                    UserAlreadyExistBottomSheet(FragmentCallbacks(signup, 1))
                        .show(signup.childFragmentManager, "userAlreadyExistBottomSheet")
                } else if (event is ValidateSignupForm) {
                    // Checks run in this order: phone field, first name required, first name one
                    // word, last name, view model phone number, email, then submit. The first
                    // failure shows one message and stops. A missing validator or a bad phone
                    // field both show the phone message. Example: with `minLength` 9, the text
                    // "12345" fails at the first check.
                    val validator = signup.phoneValidator
                    if (validator != null) {
                        val text = validator.inputLayout?.editText?.text
                        if (text != null && text.length != 0 && text.length >= validator.minLength
                            && Patterns.PHONE.matcher(text).find()
                        ) {
                            val model = signup.getViewModel()
                            val firstName = model.firstNameField
                            if (firstName.isInvalid) {
                                model.showMessage(model.getLabel("validation_msg_first_name_required"))
                            } else if (firstName.value.trim().contains(" ", false)) {
                                // A first name containing an inner space shows a message and
                                // stops the remaining checks and submission.
                                model.showMessage(model.getLabel("validation_msg_first_name_one_word"))
                            } else {
                                if (model.lastNameField.isInvalid) {
                                    // Any invalid last name gets the one-word message.
                                    model.showMessage(model.getLabel("validation_msg_last_name_one_word"))
                                } else {
                                    val phoneNumber = model.phoneNumber
                                    if (phoneNumber != null && phoneNumber.length != 0) {
                                        if (model.emailField.isInvalid) {
                                            model.showMessage(model.getLabel("validation_msg_invalid_email"))
                                        } else {
                                            // Submission runs in the view model's scope, not in a
                                            // fragment scope.
                                            model.viewModelScope.launch { model.submitSignup() }
                                        }
                                    } else {
                                        model.showMessage(model.getLabel("validation_msg_phone_valid"))
                                    }
                                }
                            }
                        } else {
                            val viewModel = signup.getViewModel()
                            viewModel.showMessage(viewModel.getLabel("validation_msg_phone_valid"))
                        }
                    } else {
                        val viewModel = signup.getViewModel()
                        viewModel.showMessage(viewModel.getLabel("validation_msg_phone_valid"))
                    }
                } else if (event is GoToLogin) {
                    // Goes to the same destination as OTP `GO_TO_LOGIN`, but without clearing the
                    // stack.
                    signup.navigateTo(2131363061)
                } else if (event is OpenPrivacyPolicy) {
                    val bundle = Bundle()
                    // The policy page receives its URL under `PRIVACY_POLICY` and its title under
                    // `PP_TL_HEADING`.
                    bundle.putString("PRIVACY_POLICY", event.url)
                    bundle.putString("PP_TL_HEADING", event.title)
                    signup.navigateWithArgs(2131362882, bundle)
                }
                Unit
            }
            24 -> {
                // Type 24 handles the signup-completed screen. It reuses the add-patient
                // destination that type 2 uses, without changing the start destination.
                val event = (p1 as Event<*>).getContentIfNotHandled() as SignupCompletedEvent?
                val completed = target as SignupCompleted
                if (event == SignupCompletedEvents.ADD_PATIENT) {
                    completed.navigateTo(2131362628)
                } else if (event == SignupCompletedEvents.GO_HOME) {
                    completed.startActivity(Intent(completed.requireActivity(), HomeActivity::class.java))
                    completed.requireActivity().finish()
                }
                Unit
            }
            25 -> {
                // Type 25 handles the completed refill screen. Its leaflet branch navigates
                // without arguments, while type 27 passes `LEAFLET_URL`.
                val event = (p1 as Event<*>).getContentIfNotHandled() as RefillDetailEvent?
                val fragment = target as RefillCompleteDetailFragment
                if (event is OpenLeaflet) {
                    fragment.navigateTo(2131362802)
                } else if (event is MedicationsLoaded) {
                    // Null medications are dropped before building the details page.
                    val medications = event.medications.filterNotNull()
                    val orderId = fragment.viewModel.prescriptionId.toString()
                    val title = Translations.get("order_detail", TranslationScreen.Home)
                    // The order page gets the prescription id as text, the translated order-detail
                    // title and the Normal order type. The remaining fields are null or false.
                    val args = MitaBexArgs(
                        orderId,
                        title,
                        null,
                        OrderTypeArgs(ArgsOrderType.Normal),
                        false,
                        null,
                        null,
                        null,
                    )
                    val medicationDetails = MedicationDetailsFragment(medications)
                    val mitaBex = MitaBexFragment()
                    mitaBex.arguments = bundleOf("arguments" to args)
                    // The page order is fixed: medication details at index 0 and the order page at
                    // index 1. The list is stored on the fragment and handed to the pager adapter.
                    fragment.fragments = listOf<BaseFragment<*>>(medicationDetails, mitaBex)
                    (fragment.getBinding() as FragmentRefillCompleteDetailBinding).pager.adapter =
                        FragmentListAdapter(fragment.fragments, fragment, 1)
                    val binding = fragment.getBinding() as FragmentRefillCompleteDetailBinding
                    // The mediator is attached only after the pager has its adapter, because
                    // `TabLayoutMediator.attach` throws if the ViewPager2 has no adapter.
                    TabLayoutMediator(binding.tabLayout, binding.pager, TabTitleStrategy(fragment, 29)).attach()
                    (fragment.getBinding() as FragmentRefillCompleteDetailBinding).pager
                        .registerOnPageChangeCallback(PageSelectedCallback(fragment, 2))
                    (fragment.getBinding() as FragmentRefillCompleteDetailBinding).pager.isSaveEnabled = false
                }
                Unit
            }
            // Types 26, 27 and 28 delegate to the helpers below, which read `id` directly.
            26 -> onTutorialState(p1)
            27 -> onMedicationEvent(p1)
            28 -> onLanguageEvent(p1)
            else -> {
                // Every type not matched above lands here and expects a PDF event and a PDF viewer
                // fragment.
                val event = (p1 as Event<*>).getContentIfNotHandled() as LoadPdf?
                if (event is LoadPdf) {
                    val url = event.url
                    val fragment = target as PdfViewerFragment
                    val pdfView = (fragment.getBinding() as FragmentPdfViewerBinding).pdfView
                    // The URL from the event is loaded with empty header data, using the
                    // fragment's `lifecycleScope` and lifecycle.
                    pdfView.initWithUrl(url, HeaderData(), fragment.lifecycleScope, fragment.lifecycle)
                }
                Unit
            }
        }
    }

    /**
     * Handles tutorial events. `currentPage` in the view model, the pager and the page indicator
     * are updated together so they stay in step.
     */
    private fun onTutorialState(o1: Any?): Any {
        val event = (o1 as Event<*>).getContentIfNotHandled() as TutorialEvent?
        val n = this.id as TutorialFragment
        if (event == TutorialEvents.SKIP) {
            n.findNavController().navigate(2131363061, null, null)
        } else if (event == TutorialEvents.NEXT) {
            // `NEXT` advances only while the page is below the last index. Example: with 3
            // tutorials, page 1 becomes 2 and the pager and indicator follow. On page 2 it
            // navigates like `SKIP`.
            if ((n.getViewModel().currentPage.value ?: 0) < n.getViewModel().tutorials.size - 1) {
                n.getViewModel().currentPage.value = n.getViewModel().currentPage.value!! + 1
                (n.getBinding() as FragmentTutorialBinding).pager.currentItem = n.getViewModel().currentPage.value ?: 0
                (n.getBinding() as FragmentTutorialBinding).pageIndicator.selection =
                    n.mapPosition(n.getViewModel().currentPage.value)
            } else {
                n.findNavController().navigate(2131363061, null, null)
            }
        } else if (event == TutorialEvents.PREVIOUS) {
            // `PREVIOUS` does nothing on the first page.
            if ((n.getViewModel().currentPage.value ?: 0) > 0) {
                n.getViewModel().currentPage.value = n.getViewModel().currentPage.value!! - 1
                (n.getBinding() as FragmentTutorialBinding).pager.currentItem = n.getViewModel().currentPage.value ?: 0
                (n.getBinding() as FragmentTutorialBinding).pageIndicator.selection =
                    n.mapPosition(n.getViewModel().currentPage.value)
            }
        } else if (event is PagesLoaded) {
            (n.getBinding() as FragmentTutorialBinding).pageIndicator.count = event.pages.size
            // The indicator count comes from the event's pages, then the pager adapter is asked to
            // redraw.
            n.getViewPagerAdapter()?.notifyDataSetChanged()
        }
        return Unit
    }

    /**
     * Handles medication events: opening a leaflet by URL, and toggling text-to-speech for one
     * item.
     */
    private fun onMedicationEvent(o1: Any?): Any {
        val event = (o1 as Event<*>).getContentIfNotHandled() as RefillDetailEvent?
        val n3 = this.id as MedicationDetailsFragment
        if (event is OpenLeaflet) {
            val url = event.url
            val bundle = Bundle()
            bundle.putString("LEAFLET_URL", url)
            n3.navigateWithArgs(2131362802, bundle)
        } else if (event is SpeakMedication) {
            // Only an explicit false starts speech. True or null takes the stop branch.
            if (n3.getViewModel().isSpeaking.value == false) {
                n3.getViewModel().isSpeaking.value = true
                n3.getViewModel().isPaused.value = false
                // The item at the event's position is marked as playing before its text is built
                // from the adapter's playable items.
                n3.getAdapter().play(event.position, false)
                val position = event.position
                val medication: MedicationDetailsResponse? = n3.getAdapter().playableItems?.get(position)
                // Fields are joined with commas and the brand name is lowercased. A null item or
                // field appears as "null". Example: brand "ABC", quantity 2, description D and
                // dosage S give "abc,2,D,S".
                val text = "${medication?.brandName?.lowercase(Locale.ROOT)},${medication?.quantity}," +
                    "${medication?.drugDescription},${medication?.dosageInstruction}"
                // Queue mode 1 is `TextToSpeech.QUEUE_ADD`, and every utterance uses the same
                // fixed id. The progress listener is given the fragment and position.
                n3.tts?.speak(text, 1, null, "utteranceId")
                n3.tts?.setOnUtteranceProgressListener(MedicationUtteranceListener(n3, position))
            } else {
                // Stopping clears the speaking flag, halts the engine, stops the event's item and
                // then stops every item.
                n3.getViewModel().isSpeaking.value = false
                n3.tts!!.stop()
                n3.getAdapter().stopPlaying(event.position)
                n3.getAdapter().stopAllPlaying()
            }
        }
        return Unit
    }

    /**
     * Handles the language screen by navigating through `ActivityNavigation` with the fragment's
     * activity.
     */
    private fun onLanguageEvent(o1: Any?): Any {
        val event = (o1 as Event<*>).getContentIfNotHandled() as LanguageEvent?
        val b = this.id as LanguageOptionFragment
        if (event == LanguageEvents.OPEN_LOGIN) {
            // `OPEN_LOGIN` and `OPEN_NEXT` each map to one fixed destination, and any other
            // content is ignored.
            ActivityNavigation.navigate(b.requireActivity(), 2131363061)
        } else if (event == LanguageEvents.OPEN_NEXT) {
            ActivityNavigation.navigate(b.requireActivity(), 2131362356)
        }
        return Unit
    }
}
