/*
 * Builds Hilt view models on request. Each create call assembles a ScreenComponent from the two
 * components held in the stored holder plus the SavedStateHandle, registers fifty-nine
 * class-name-to-provider entries, looks up the requested class by name and asks the matching
 * provider for an instance. DelegatingViewModelFactory wraps this factory and sends it only names
 * from its allowed set. Nothing is cached between calls, so the component and the map are rebuilt
 * every time. Each returned model also gets its own CloseableHolder, whose closeAll is registered
 * to run when the model is cleared.
 */
package viewmodel;

import dagger.hilt.EntryPoints;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.internal.MapBuilder;

import com.google.android.gms.internal.measurement.v_2;

import di.AppComponent;
import di.RepositoryComponent;
import di.ScreenComponent;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

public final class ViewModelMapFactory extends androidx.lifecycle.AbstractSavedStateViewModelFactory {
    /**
     * Supplies the two components read on every create call; create null-checks it but never
     * changes it.
     */
    public final v_2 holder;

    public ViewModelMapFactory(v_2 holder) {
        this.holder = holder;
    }

    /**
     * Called by AbstractSavedStateViewModelFactory with a key and a SavedStateHandle; the key is
     * not used here.
     */
    @Override
    public final ViewModel create(String key, Class modelClass, SavedStateHandle handle) {
        // A fresh holder per view model, so clearing one model never touches another model's
        // holder; its closeAll is registered at the end.
        CloseableHolder closeableHolder = new CloseableHolder();
        v_2 holder = this.holder;
        // These getClass() calls act as null checks: a null holder or handle throws
        // NullPointerException here, before any component is built.
        holder.getClass();
        handle.getClass();
        // holder.c must hold a RepositoryComponent and holder.b an AppComponent, or these casts
        // throw ClassCastException.
        RepositoryComponent retainedComponent = (RepositoryComponent) holder.c;
        AppComponent appComponent = (AppComponent) holder.b;
        // A new ScreenComponent is built on each call and tied to this SavedStateHandle, so each
        // view model gets providers bound to its own saved state. EntryPoints.get casts the
        // component to the entry-point interface, and the result is cast back to ScreenComponent
        // to reach the provider fields.
        ScreenComponent screenComponent = (ScreenComponent) (ViewModelFactoriesEntryPoint) EntryPoints.get(
                new ScreenComponent(appComponent, retainedComponent, handle), ViewModelFactoriesEntryPoint.class);
        // Fails fast with NullPointerException if the entry-point lookup yielded null.
        screenComponent.getClass();
        // Equals the number of put calls below, 59. MapBuilder uses it to size the map, so keep it
        // in step when adding or removing entries, although a mismatch only costs resizing.
        int expectedSize = 59;
        // Maps each view model class name to the provider that creates it.
        MapBuilder providers = MapBuilder.newMapBuilder(expectedSize);
        // Each key must equal Class.getName() of the requested class exactly. Moving or renaming a
        // view model without updating its key makes the lookup below throw.
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel",
                screenComponent.activeAndExpiredPrescriptionViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel",
                screenComponent.addAddressDetailViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.address.map.AddMapViewModel", screenComponent.addMapViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel",
                screenComponent.addPatientViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel",
                screenComponent.allPrescriptionViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel", screenComponent.authViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel",
                screenComponent.basePopupViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.address.viewmodel.CityViewModel", screenComponent.cityViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel",
                screenComponent.confirmPatientDetailViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel",
                screenComponent.bottomSheetViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel",
                screenComponent.deliveryDetailViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel",
                screenComponent.editProfileViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel",
                screenComponent.faqsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel",
                screenComponent.forgetPasswordViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel",
                screenComponent.generalYesNoViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel",
                screenComponent.getPatientSheetViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel",
                screenComponent.homeViewModelProvider);
        // Shares the simple name HomeViewModel with the previous entry; the different package
        // keeps the two keys distinct. A repeated key would make the later put replace the earlier
        // provider.
        providers.put("ae.torvevik.dawak.ui.home.repositories.HomeViewModel",
                screenComponent.repositoryHomeViewModelProvider);
        // The key reads LanguageOptoinsViewModel while the provider field reads languageOptions;
        // only the key has to match Class.getName().
        providers.put("ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel",
                screenComponent.languageOptionsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationViewModel",
                screenComponent.linkBelmeTraConfirmationViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel",
                screenComponent.liveTrackingViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel",
                screenComponent.loginBelmeTraViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel",
                screenComponent.loginViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel",
                screenComponent.mainPatientDetailsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel",
                screenComponent.manageAddressViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel",
                screenComponent.managePatientViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel",
                screenComponent.notificationViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel",
                screenComponent.mitaBexViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel",
                screenComponent.orderStatusViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.order.OrderViewModel", screenComponent.orderViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel", screenComponent.otpViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel",
                screenComponent.patientAddedViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel",
                screenComponent.patientHistoryRefillsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerViewModel",
                screenComponent.pdfViewerViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel",
                screenComponent.phoneAndEmailSuccessBottomSheetViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel", screenComponent.phoneOtpViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.signup.PrivacyPolicyViewModel",
                screenComponent.privacyPolicyViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel",
                screenComponent.productDetailViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel",
                screenComponent.profileTutorialViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel",
                screenComponent.profileViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel",
                screenComponent.refillCompleteDetailViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel",
                screenComponent.refillFilterViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel",
                screenComponent.refillsHistoryViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel",
                screenComponent.registerBelmeTraViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel",
                screenComponent.rejectReasonsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel",
                screenComponent.rescheduleViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel",
                screenComponent.resetPasswordViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel",
                screenComponent.reviewViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.sample.SampleComposeViewModel",
                screenComponent.sampleComposeViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel",
                screenComponent.selectAddressViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel",
                screenComponent.settingsViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel",
                screenComponent.signupCompletedViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel",
                screenComponent.signupViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.splash.SplashViewModel", screenComponent.splashViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.messages.SuccessViewModel", screenComponent.successViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.support.SupportViewModel", screenComponent.supportViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel",
                screenComponent.tutorialViewModelProvider);
        providers.put("ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel",
                screenComponent.uploadPrescriptionViewModelProvider);
        // Last of the 59 entries, matching expectedSize.
        providers.put("ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel",
                screenComponent.uploadSelfPatientDetailViewModelProvider);
        // build() yields a read-only map. The lookup uses the same getName() form as the keys, and
        // a class with no entry yields null rather than an exception.
        javax.inject.Provider provider = (javax.inject.Provider) providers.build().get(modelClass.getName());
        // Reached when DelegatingViewModelFactory routes a name that is in its allowed set but has
        // no entry here, so the two lists must agree.
        if (provider == null) {
            throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
                    + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
        }
        // provider.get() supplies the instance; the cast throws ClassCastException if the result
        // is not a ViewModel.
        ViewModel viewModel = (ViewModel) provider.get();
        // The method reference becomes an AutoCloseable that runs when the view model is cleared.
        // closeAll then requires the main thread and throws IllegalStateException otherwise.
        viewModel.addCloseable(closeableHolder::closeAll);
        return viewModel;
    }
}
