/*
 * Serves one activity scope for Hilt. It answers requests for the view-model factory factory by
 * building, on every request, a name map of 59 view-model classes together with a v_2 value made
 * from the app-wide and repository components. It also hands out fragment component builders that
 * carry the app-wide component and this object. Those fragment components forward their own
 * factory requests back here, so every fragment under this activity sees the same name list.
 */
package di;

import java.util.LinkedHashMap;

import com.google.android.gms.internal.measurement.v_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Map;

/**
 * Hilt reaches this object through the listed interfaces, casting it to the activity entry point
 * or to the fragment builder entry point.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        GeneratedComponent {
  public final AppComponent singletonComponent;

  /**
   * Used in this class only as an argument to the v_2 value in viewModelProviders.
   */
  public final RepositoryComponent parent;

  /**
   * Same object as this; it is what each new fragment component builder receives.
   */
  public final ViewModelComponent selfRef = this;

  /**
   * Both parents are stored as given, with no null check.
   */
  public ViewModelComponent(AppComponent singletonComponent, RepositoryComponent parent) {
    this.singletonComponent = singletonComponent;
    this.parent = parent;
  }

  /**
   * Builds a new factory factory on every call and caches nothing, so callers comparing results by
   * identity get different objects.
   */
  public final DefaultViewModelFactories.InternalFactoryFactory viewModelProviders() {
    // 59 names in all, 6 passed one by one and 53 in the array; each is a full class name, so the
    // two HomeViewModel entries from different packages stay separate keys.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys("ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel", "ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel", "ae.torvevik.dawak.ui.address.map.AddMapViewModel", "ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel", "ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel", "ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel", new String[]{"ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel", "ae.torvevik.dawak.ui.address.viewmodel.CityViewModel", "ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel", "ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel", "ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel", "ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel", "ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel", "ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel", "ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel", "ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel", "ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel", "ae.torvevik.dawak.ui.home.repositories.HomeViewModel", "ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel", "ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationViewModel", "ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel", "ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel", "ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel", "ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel", "ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel", "ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel", "ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel", "ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel", "ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel", "ae.torvevik.dawak.ui.home.order.OrderViewModel", "ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel", "ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel", "ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel", "ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerViewModel", "ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel", "ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel", "ae.torvevik.dawak.ui.auth.fragments.signup.PrivacyPolicyViewModel", "ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel", "ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel", "ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel", "ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel", "ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel", "ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel", "ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel", "ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel", "ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel", "ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel", "ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel", "ae.torvevik.dawak.ui.sample.SampleComposeViewModel", "ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel", "ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel", "ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel", "ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel", "ae.torvevik.dawak.ui.splash.SplashViewModel", "ae.torvevik.dawak.ui.messages.SuccessViewModel", "ae.torvevik.dawak.ui.home.support.SupportViewModel", "ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel", "ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel", "ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel"}), new v_2(3, singletonComponent, parent));
  }

  /**
   * The view-model keys as Hilt reads them: each name (the six leading ones, then the rest) maps,
   * by its class, to false (no view model here is built with assisted injection). A name given
   * twice counts once.
   */
  public static Map<Class<?>, Boolean> viewModelKeys(String name1, String name2, String name3,
      String name4, String name5, String name6, String... others) {
    // Sized to the name count, 59 for the call above; the linked map keeps names in the order they
    // are put.
    Map<String, Boolean> keys = new LinkedHashMap<>(6 + others.length);
    // The six fixed parameters go in first so their order matches the argument order; a repeated
    // name keeps its first position and is just set to false again.
    for (String name : new String[] {name1, name2, name3, name4, name5, name6}) {
      keys.put(name, false);
    }
    for (String name : others) {
      keys.put(name, false);
    }
    // The names stay strings up to this point; turning them into Class keys is left to
    // LazyClassKeyMap.
    return LazyClassKeyMap.of(keys);
  }

  /**
   * What DefaultViewModelFactories.getActivityFactory and getFragmentFactory read: the factory
   * factory of viewModelProviders, built anew on each call.
   */
  @Override
  public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    return viewModelProviders();
  }

  /**
   * Each call starts a new fragment component builder under this activity component.
   */
  @Override
  public FragmentComponentBuilderImpl fragmentComponentBuilder() {
    // The builder receives selfRef rather than a new component, so every fragment component made
    // here shares this object's factory source and parents.
    return new FragmentComponentBuilderImpl(singletonComponent, selfRef);
  }
}
