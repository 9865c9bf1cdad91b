/*
 * Backs one fragment's injection: a single object that implements every injector and entry-point
 * interface in its list, keeps the app-wide component and the ViewModelComponent it was built
 * under, and answers requests for view-model factories. getHiltInternalFactoryFactory forwards to
 * that ViewModelComponent, so the fragment sees the same set of view-model names as its parent,
 * while viewModelFactory builds a factory around the fragment itself. The fragment field has to be
 * filled in before viewModelFactory runs; until then it holds null, and that null is what the
 * factory would receive.
 */
package di;

import profile.edit.tasks.EditProfileInjector;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponent;

import app.viewmodel.FragmentDefaultFactory;

/**
 * Code that wants one of these injectors gets it by casting this component, so an interface
 * dropped from the list makes that cast fail at run time.
 */
public final class ActivityComponent implements dagger.hilt.android.components.FragmentComponent,
        accountsettings.DeleteAccountBottomSheetInjector, accountsettings.SettingsInjector, addpatient.AddPatientComponent,
        addressmap.AddMapComponent, addressselection.SelectAddressComponent,
        ae.torvevik.dawak.ui.home.order_status.OrderStatusInjector,
        ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatient_GeneratedInjector,
        app.livetracking.LiveTrackingFragmentInjector, app.profile.ProfileInjector, app.review.ReviewSheetInjector,
        app.ui.list.FaqsInjector, belmetra.CancelUiCreator, delivery.DeliveryDetailFragmentInjector,
        details.MainPatientDetailsFragmentInjector, filtersheet.PrescriptionFilterComponent,
        forgetpassword.ForgetPasswordComponent, home.HomeFragmentInjector, language.RatingUiCreator,
        medication.MedicationDetailsFragmentComponent, navigation.RatingUiCreator,
        notification.NotificationsFragmentInjector, notifications.GeneralNotificationsFragment_GeneratedInjector,
        notifications.MedicationNotificationsFragment_GeneratedInjector, orderhistory.CompleteOrderUiCreator,
        orders.KeyValueFormatter, orders.OrderListingFragmentInjector, otp.OtpFragment_GeneratedInjector,
        otpsuccess.PhoneAndEmailSuccessBottomSheet_GeneratedInjector, patientadded.PatientAdded_GeneratedInjector,
        patientdetail.ConfirmPatientDetailEntryPoint, patientpicker.CompleteOrderUiCreator,
        pdf.PdfViewerFragmentComponent, personal.PatientPersonalInfoInjector, policy.CompleteOrderUiCreator,
        prescription.ActiveAndExpiredPrescriptionFragmentInjector, prescriptions.AllPrescriptionInjector,
        prescriptions.PrescriptionListingInjector, productdetails.AddressListState,
        EditProfileInjector, refill.RefillCompleteDetailFragmentComponent,
        refillhistory.RatingUiCreator, refills.MainRefillsFragmentComponent, refills.PatientHistoryRefillsInjector,
        rejectreasons.RejectReasonsBottomSheet_GeneratedInjector, reschedule.RescheduleFragment_GeneratedInjector,
        resetpassword.ResetPasswordEntryPoint, retrypayment.RetryTransactionFragment_GeneratedInjector,
        selfpatient.UploadSelfPatientDetailComponent, signin.LanguageSelectionBottomSheet_GeneratedInjector,
        signin.SignInFragment_GeneratedInjector, signup.PrivacyPolicyEntryPoint, signup.SignupEntryPoint,
        signupcompleted.SignupCompletedEntryPoint, support.SupportFragmentComponent, tutorial.KeyValueFormatter,
        tutorials.ProfileTutorialInjector, uploadscreen.AddressEmptyState,
        DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
  public final AppComponent singletonComponent;

  public final ViewModelComponent viewModelComponent;

  // Neither argument is checked for null, and the fragment is not among them, so a new component
  // starts with a null fragment.
  public ActivityComponent(AppComponent singletonComponent,
      ViewModelComponent viewModelComponent) {
    this.singletonComponent = singletonComponent;
    this.viewModelComponent = viewModelComponent;
  }

  /**
   * The fragment this component was built for; set by FragmentComponentBuilderImpl before build().
   */
  public Fragment fragment;

  /**
   * The fragment's view-model factory source: Hilt's factory of the activity component, applied to
   * this fragment by DefaultViewModelFactories.getFragmentFactory.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Delegates on every call, and ViewModelComponent rebuilds its result each time, so two calls
    // return different objects.
    return viewModelComponent.getHiltInternalFactoryFactory();
  }

  /**
   * The factory OrderStatus gets injected: the fragment's own default factory (its store owner is
   * the fragment itself).
   */
  @Override
  public FragmentDefaultFactory viewModelFactory() {
    // lazyOf wraps a value that is already known, so the store owner is fixed to the fragment held
    // at this moment; a fragment assigned later is not seen by a factory made earlier.
    return new FragmentDefaultFactory(fragment, kotlin.LazyKt.<ViewModelStoreOwner>lazyOf(fragment), 0);
  }
}
