/*
 * Acts as the Hilt view-model component for a screen: it builds 59 ViewModelFactory objects,
 * numbered 0 to 58, from the application component, the repository component and itself, and hands
 * them to HiltViewModelFactory through getHiltViewModelMap, keyed by each view model's full class
 * name. All factories are created when the component is constructed, because they are property
 * initializers; the named aliases then copy them, and the map's lambdas read the aliases only when
 * a view model is requested. createAppState and createSessionState separately assemble a
 * SessionManager and an OrderHolder from repositories of the two parent components.
 */
package di

import dagger.hilt.android.components.ViewModelComponent
import androidx.lifecycle.SavedStateHandle
import app.databinding.ItemClickListener
import app.order.OrderHolder
import dagger.hilt.internal.GeneratedComponent
import di.RepositoryComponent as DawakComponent
import session.SessionManager
import androidx.lifecycle.ViewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint
import dagger.internal.LazyClassKeyMap
import javax.inject.Provider as ViewModelProvider

/**
 * ViewModelFactoriesEntryPoint is the interface through which HiltViewModelFactory reads the two
 * maps below; the constructor takes both parent components and the SavedStateHandle, and every
 * factory is also handed this instance.
 */
class ScreenComponent(
    val appComponent: AppComponent,
    screenModule: DawakComponent,
    val lifecycleOwner: SavedStateHandle,
) : ViewModelComponent, GeneratedComponent, ViewModelFactoriesEntryPoint {

    /** The activity-retained component the view models' repositories come from. */
    val activityComponent: DawakComponent = screenModule

    /**
     * Each factory gets the same three components and differs only in its index. These fields sit
     * above the aliases, and that order matters: Kotlin runs property initializers top to bottom,
     * so an alias declared before its providerN would copy a field that is still null.
     */
    val provider0: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 0)

    val provider1: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 1)

    val provider2: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 2)

    val provider3: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 3)

    val provider4: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 4)

    val provider5: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 5)

    val provider6: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 6)

    val provider7: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 7)

    val provider8: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 8)

    /**
     * Traced end to end, provider9 is copied into bottomSheetViewModelProvider and registered
     * under DawakBottomSheetViewModel, so an alias's name need not match its class name; the map
     * key is what ties a factory to a view model class.
     */
    val provider9: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 9)

    val provider10: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 10)

    val provider11: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 11)

    val provider12: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 12)

    val provider13: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 13)

    val provider14: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 14)

    val provider15: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 15)

    /**
     * provider16 and provider17 both end up under classes named HomeViewModel, one in
     * home_fragment.home_view and one in repositories; only the full class names in the map keys
     * tell them apart.
     */
    val provider16: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 16)

    val provider17: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 17)

    val provider18: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 18)

    val provider19: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 19)

    val provider20: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 20)

    val provider21: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 21)

    val provider22: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 22)

    val provider23: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 23)

    val provider24: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 24)

    val provider25: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 25)

    val provider26: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 26)

    /**
     * provider27 reaches the map as mitaBexViewModelProvider under
     * ui.home.order_prescription_view.MitaBexViewModel; the key needs the class's actual package,
     * not just its simple name.
     */
    val provider27: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 27)

    val provider28: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 28)

    val provider29: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 29)

    val provider30: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 30)

    val provider31: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 31)

    val provider32: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 32)

    val provider33: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 33)

    val provider34: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 34)

    val provider35: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 35)

    val provider36: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 36)

    val provider37: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 37)

    val provider38: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 38)

    val provider39: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 39)

    val provider40: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 40)

    /**
     * provider41 reaches the map as refillFilterViewModelProvider under the RefillFilterViewModel
     * class, the class the applyRefillFilters extension is written for.
     */
    val provider41: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 41)

    val provider42: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 42)

    val provider43: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 43)

    val provider44: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 44)

    val provider45: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 45)

    val provider46: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 46)

    val provider47: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 47)

    val provider48: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 48)

    val provider49: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 49)

    val provider50: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 50)

    val provider51: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 51)

    val provider52: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 52)

    val provider53: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 53)

    val provider54: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 54)

    val provider55: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 55)

    val provider56: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 56)

    val provider57: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 57)

    /**
     * provider58 is the last: indices 0 to 58 give 59 factories, matching the 59 aliases, the 59
     * map entries and the capacity given to the LinkedHashMap.
     */
    val provider58: ViewModelFactory = ViewModelFactory(appComponent, screenModule, this, 58)

    /**
     * Builds a new SessionManager on each call and fills it through apply; nothing is cached here,
     * so two calls yield two separate objects, each filled from the parent components at the time
     * of the call.
     */
    fun createAppState(): SessionManager {
        return SessionManager().apply {
            // The account repository comes from a call on the DawakComponent type itself, handed
            // activityComponent, unlike provideUserDao below, which is called on that instance.
            userRepository = DawakComponent.createAccountRepository(activityComponent)
            appManager = appComponent.dataRepository.get()
            // preferencesStore draws on activityComponent, the same object the account repository
            // above was built from, so both properties come from one repository component.
            preferencesStore = activityComponent.provideUserDao()
            // A new ItemClickListener is made for each SessionManager around whatever
            // createSecureStorage returns for this call.
            itemClickListener = ItemClickListener(appComponent.createSecureStorage(), 7)
        }
    }

    /**
     * Builds a new OrderHolder on each call with only two properties set: primary from the network
     * repository and appManager from the same appComponent.dataRepository source createAppState
     * uses. Any other OrderHolder property keeps its initial value.
     */
    fun createSessionState(): OrderHolder {
        return OrderHolder().apply {
            // Built the same way as userRepository in createAppState, by a call on the
            // DawakComponent type, but with createNetworkRepository; both receive
            // activityComponent.
            primary = DawakComponent.createNetworkRepository(activityComponent)
            appManager = appComponent.dataRepository.get()
        }
    }

    /*
     * The providers under the names of the view models they build (provider i builds view model i
     * of ViewModelFactory, in the order of the class names).
     */
    @JvmField val activeAndExpiredPrescriptionViewModelProvider: ViewModelFactory = provider0
    @JvmField val addAddressDetailViewModelProvider: ViewModelFactory = provider1
    @JvmField val addMapViewModelProvider: ViewModelFactory = provider2
    @JvmField val addPatientViewModelProvider: ViewModelFactory = provider3
    @JvmField val allPrescriptionViewModelProvider: ViewModelFactory = provider4
    /**
     * For example, authViewModelProvider copies provider5, and getHiltViewModelMap registers it
     * under ui.auth.viewmodel.AuthViewModel.
     */
    @JvmField val authViewModelProvider: ViewModelFactory = provider5
    @JvmField val basePopupViewModelProvider: ViewModelFactory = provider6
    @JvmField val cityViewModelProvider: ViewModelFactory = provider7
    @JvmField val confirmPatientDetailViewModelProvider: ViewModelFactory = provider8
    @JvmField val bottomSheetViewModelProvider: ViewModelFactory = provider9
    @JvmField val deliveryDetailViewModelProvider: ViewModelFactory = provider10
    @JvmField val editProfileViewModelProvider: ViewModelFactory = provider11
    @JvmField val faqsViewModelProvider: ViewModelFactory = provider12
    @JvmField val forgetPasswordViewModelProvider: ViewModelFactory = provider13
    @JvmField val generalYesNoViewModelProvider: ViewModelFactory = provider14
    @JvmField val getPatientSheetViewModelProvider: ViewModelFactory = provider15
    /**
     * This line and the next are distinct factories, 16 and 17, for the two different
     * HomeViewModel classes.
     */
    @JvmField val homeViewModelProvider: ViewModelFactory = provider16
    @JvmField val repositoryHomeViewModelProvider: ViewModelFactory = provider17
    /**
     * This alias copies provider18 and serves the class named LanguageOptoinsViewModel; its map
     * key is spelled as that class is, and the lookup compares against that spelling.
     */
    @JvmField val languageOptionsViewModelProvider: ViewModelFactory = provider18
    @JvmField val linkBelmeTraConfirmationViewModelProvider: ViewModelFactory = provider19
    @JvmField val liveTrackingViewModelProvider: ViewModelFactory = provider20
    @JvmField val loginBelmeTraViewModelProvider: ViewModelFactory = provider21
    @JvmField val loginViewModelProvider: ViewModelFactory = provider22
    @JvmField val mainPatientDetailsViewModelProvider: ViewModelFactory = provider23
    @JvmField val manageAddressViewModelProvider: ViewModelFactory = provider24
    @JvmField val managePatientViewModelProvider: ViewModelFactory = provider25
    @JvmField val notificationViewModelProvider: ViewModelFactory = provider26
    @JvmField val mitaBexViewModelProvider: ViewModelFactory = provider27
    @JvmField val orderStatusViewModelProvider: ViewModelFactory = provider28
    @JvmField val orderViewModelProvider: ViewModelFactory = provider29
    @JvmField val otpViewModelProvider: ViewModelFactory = provider30
    @JvmField val patientAddedViewModelProvider: ViewModelFactory = provider31
    @JvmField val patientHistoryRefillsViewModelProvider: ViewModelFactory = provider32
    @JvmField val pdfViewerViewModelProvider: ViewModelFactory = provider33
    @JvmField val phoneAndEmailSuccessBottomSheetViewModelProvider: ViewModelFactory = provider34
    @JvmField val phoneOtpViewModelProvider: ViewModelFactory = provider35
    @JvmField val privacyPolicyViewModelProvider: ViewModelFactory = provider36
    @JvmField val productDetailViewModelProvider: ViewModelFactory = provider37
    @JvmField val profileTutorialViewModelProvider: ViewModelFactory = provider38
    @JvmField val profileViewModelProvider: ViewModelFactory = provider39
    @JvmField val refillCompleteDetailViewModelProvider: ViewModelFactory = provider40
    @JvmField val refillFilterViewModelProvider: ViewModelFactory = provider41
    @JvmField val refillsHistoryViewModelProvider: ViewModelFactory = provider42
    @JvmField val registerBelmeTraViewModelProvider: ViewModelFactory = provider43
    @JvmField val rejectReasonsViewModelProvider: ViewModelFactory = provider44
    @JvmField val rescheduleViewModelProvider: ViewModelFactory = provider45
    @JvmField val resetPasswordViewModelProvider: ViewModelFactory = provider46
    @JvmField val reviewViewModelProvider: ViewModelFactory = provider47
    @JvmField val sampleComposeViewModelProvider: ViewModelFactory = provider48
    @JvmField val selectAddressViewModelProvider: ViewModelFactory = provider49
    @JvmField val settingsViewModelProvider: ViewModelFactory = provider50
    @JvmField val signupCompletedViewModelProvider: ViewModelFactory = provider51
    @JvmField val signupViewModelProvider: ViewModelFactory = provider52
    @JvmField val splashViewModelProvider: ViewModelFactory = provider53
    @JvmField val successViewModelProvider: ViewModelFactory = provider54
    @JvmField val supportViewModelProvider: ViewModelFactory = provider55
    @JvmField val tutorialViewModelProvider: ViewModelFactory = provider56
    @JvmField val uploadPrescriptionViewModelProvider: ViewModelFactory = provider57
    /**
     * Last alias, copying provider58, the highest index.
     */
    @JvmField val uploadSelfPatientDetailViewModelProvider: ViewModelFactory = provider58

    /**
     * Hilt's view-model map: every view model's class, by its full name, to a provider of a new
     * instance; looked up by HiltViewModelFactory for each view model it creates.
     */
    override fun getHiltViewModelMap(): Map<Class<*>, ViewModelProvider<ViewModel>> {
        // A LinkedHashMap sized for the 59 entries below, keyed by full class-name strings rather
        // than Class objects, so this method refers to no view model class directly.
        val providers = LinkedHashMap<String, ViewModelProvider<ViewModel>>(59)
        // Each entry wraps its factory in a Provider lambda, so the factory's get() runs only when
        // that view model is requested, never while the map is built; the cast throws if get()
        // returns anything that is not a ViewModel.
        providers["ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel"] = ViewModelProvider { activeAndExpiredPrescriptionViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel"] = ViewModelProvider { addAddressDetailViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.address.map.AddMapViewModel"] = ViewModelProvider { addMapViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel"] = ViewModelProvider { addPatientViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel"] = ViewModelProvider { allPrescriptionViewModelProvider.get() as ViewModel }
        // Entries follow the order of the aliases rather than any sorting of class names; a lookup
        // by key does not depend on that order.
        providers["ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel"] = ViewModelProvider { authViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel"] = ViewModelProvider { basePopupViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.address.viewmodel.CityViewModel"] = ViewModelProvider { cityViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel"] = ViewModelProvider { confirmPatientDetailViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel"] = ViewModelProvider { bottomSheetViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel"] = ViewModelProvider { deliveryDetailViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel"] = ViewModelProvider { editProfileViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel"] = ViewModelProvider { faqsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel"] = ViewModelProvider { forgetPasswordViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel"] = ViewModelProvider { generalYesNoViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel"] = ViewModelProvider { getPatientSheetViewModelProvider.get() as ViewModel }
        // Keys must be unique: these two HomeViewModel entries differ only in package, and a
        // repeated key would overwrite the earlier entry and leave its factory unreachable.
        providers["ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel"] = ViewModelProvider { homeViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.repositories.HomeViewModel"] = ViewModelProvider { repositoryHomeViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel"] = ViewModelProvider { languageOptionsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationViewModel"] = ViewModelProvider { linkBelmeTraConfirmationViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel"] = ViewModelProvider { liveTrackingViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel"] = ViewModelProvider { loginBelmeTraViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel"] = ViewModelProvider { loginViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel"] = ViewModelProvider { mainPatientDetailsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel"] = ViewModelProvider { manageAddressViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel"] = ViewModelProvider { managePatientViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel"] = ViewModelProvider { notificationViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel"] = ViewModelProvider { mitaBexViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel"] = ViewModelProvider { orderStatusViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.order.OrderViewModel"] = ViewModelProvider { orderViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel"] = ViewModelProvider { otpViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel"] = ViewModelProvider { patientAddedViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel"] = ViewModelProvider { patientHistoryRefillsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerViewModel"] = ViewModelProvider { pdfViewerViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel"] = ViewModelProvider { phoneAndEmailSuccessBottomSheetViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel"] = ViewModelProvider { phoneOtpViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.signup.PrivacyPolicyViewModel"] = ViewModelProvider { privacyPolicyViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel"] = ViewModelProvider { productDetailViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel"] = ViewModelProvider { profileTutorialViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel"] = ViewModelProvider { profileViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel"] = ViewModelProvider { refillCompleteDetailViewModelProvider.get() as ViewModel }
        // The RefillFilterViewModel entry, fed by provider41 through
        // refillFilterViewModelProvider.
        providers["ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel"] = ViewModelProvider { refillFilterViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel"] = ViewModelProvider { refillsHistoryViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel"] = ViewModelProvider { registerBelmeTraViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel"] = ViewModelProvider { rejectReasonsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel"] = ViewModelProvider { rescheduleViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel"] = ViewModelProvider { resetPasswordViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel"] = ViewModelProvider { reviewViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.sample.SampleComposeViewModel"] = ViewModelProvider { sampleComposeViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel"] = ViewModelProvider { selectAddressViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel"] = ViewModelProvider { settingsViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel"] = ViewModelProvider { signupCompletedViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel"] = ViewModelProvider { signupViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.splash.SplashViewModel"] = ViewModelProvider { splashViewModelProvider.get() as ViewModel }
        // Packages vary across ui.auth, ui.home, ui.address, ui.messages and others, so no key can
        // be derived from its alias name; each is written out in full.
        providers["ae.torvevik.dawak.ui.messages.SuccessViewModel"] = ViewModelProvider { successViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.support.SupportViewModel"] = ViewModelProvider { supportViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel"] = ViewModelProvider { tutorialViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel"] = ViewModelProvider { uploadPrescriptionViewModelProvider.get() as ViewModel }
        providers["ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel"] = ViewModelProvider { uploadSelfPatientDetailViewModelProvider.get() as ViewModel }
        // LazyClassKeyMap.of presents the name-keyed map as a Map keyed by Class, matching a
        // lookup whose class name equals a key string, so a key that differs from the class's real
        // name is never found.
        return LazyClassKeyMap.of(providers)
    }

    /** No view model here is built with assisted injection, so this map is empty. */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
}
