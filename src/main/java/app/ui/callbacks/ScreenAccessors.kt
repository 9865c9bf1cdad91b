/*
 * Extension functions that hand out screens' view models, and the medication detail fragment's
 * adapter, by returning the screen's own property. Nothing is created or cached here: each call
 * reads the property as it stands at that moment.
 */
package app.ui.callbacks

import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailFragment
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpFragment
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import ae.torvevik.dawak.ui.auth.fragments.signup.Signup
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialFragment
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatient
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.ChoosePatientPickerBottom
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.medication_detail.MedicationDetailsFragment
import ae.torvevik.dawak.ui.home.repositories.HomeActivity
import ae.torvevik.dawak.ui.home.repositories.HomeViewModel
import medication.MedicationDetailsAdapter

// The screens' view models and adapters, read by CancelUiCreator's cases through getters.

fun Signup.getViewModel(): SignupViewModel = viewModel

fun ManagePatient.getViewModel(): ManagePatientViewModel = viewModel

fun OtpFragment.getViewModel(): OtpViewModel = viewModel

fun UploadSelfPatientDetailFragment.getViewModel(): UploadSelfPatientDetailViewModel = viewModel

fun ChoosePatientPickerBottom.getViewModel(): GetPatientSheetViewModel = viewModel

/**
 * Same receiver, name and result type as the getter in app.ui.observers; the two sit in different
 * packages, so which one a caller reaches depends on its import.
 */
fun HomeActivity.getViewModel(): HomeViewModel = viewModel

fun TutorialFragment.getViewModel(): TutorialViewModel = viewModel

/**
 * The detail fragment's view model has the complete-screen type RefillCompleteDetailViewModel
 * rather than a type of its own.
 */
fun MedicationDetailsFragment.getViewModel(): RefillCompleteDetailViewModel = viewModel

/**
 * This is the same adapter that DispatchRunnableAppCases kind 2 reaches directly through the
 * fragment's adapter property.
 */
fun MedicationDetailsFragment.getAdapter(): MedicationDetailsAdapter = adapter
