/*
 * Builds one ViewModel per call, chosen by a fixed integer index, and wires it from three
 * dependency components given at construction. get() switches on viewModelIndex and constructs the
 * matching view model. Repositories come from the activity-level component. Application-wide
 * objects such as secure storage, the token store and the application context come from the
 * singleton component. The lifecycle owner and per-screen state come from the screen component.
 * Several cases build use cases, mappers and loaders by hand before passing them in, and the
 * factory keeps no instance between calls, so each get() runs the view model constructor again.
 */
package di

import ae.torvevik.dawak.ui.address.map.AddMapViewModel
import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import ae.torvevik.dawak.ui.address.viewmodel.CityViewModel
import ae.torvevik.dawak.ui.address.viewmodel.ManageAddressViewModel
import ae.torvevik.dawak.ui.auth.fragments.add_patient.AddPatientViewModel
import ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient.UploadSelfPatientDetailViewModel
import ae.torvevik.dawak.ui.auth.fragments.forget_password.ForgetPasswordViewModel
import ae.torvevik.dawak.ui.auth.fragments.login.LoginViewModel
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet.PhoneAndEmailSuccessBottomSheetViewModel
import ae.torvevik.dawak.ui.auth.fragments.patient_added.PatientAddedViewModel
import ae.torvevik.dawak.ui.auth.fragments.patient_detail.ConfirmPatientDetailViewModel
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import ae.torvevik.dawak.ui.auth.fragments.signup.PrivacyPolicyViewModel
import ae.torvevik.dawak.ui.auth.fragments.signup.SignupViewModel
import ae.torvevik.dawak.ui.auth.fragments.signup.signup_completed.SignupCompletedViewModel
import ae.torvevik.dawak.ui.auth.fragments.tutorial.TutorialViewModel
import ae.torvevik.dawak.ui.auth.fragments.welcome.LanguageOptoinsViewModel
import ae.torvevik.dawak.ui.auth.belmetra.linking_cofirmation.LinkBelmeTraConfirmationViewModel
import ae.torvevik.dawak.ui.auth.belmetra.login_for_linking.LoginBelmeTraViewModel
import ae.torvevik.dawak.ui.auth.belmetra.register_uae_pass.RegisterBelmeTraViewModel
import ae.torvevik.dawak.ui.auth.viewmodel.AuthViewModel
import ae.torvevik.dawak.ui.base_ui.bottomsheet.DawakBottomSheetViewModel
import ae.torvevik.dawak.ui.base_ui.popup.BasePopupViewModel
import ae.torvevik.dawak.ui.home.general_yes_no_dialog.GeneralYesNoViewModel
import ae.torvevik.dawak.ui.home.home_fragment.active_expired_prescription.ActiveAndExpiredPrescriptionViewModel
import ae.torvevik.dawak.ui.home.home_fragment.delivery_detail.DeliveryDetailViewModel
import ae.torvevik.dawak.ui.home.home_fragment.home_view.HomeViewModel
import ae.torvevik.dawak.ui.home.home_fragment.notifications.NotificationViewModel
import ae.torvevik.dawak.ui.home.home_fragment.reject_reasons.RejectReasonsViewModel
import ae.torvevik.dawak.ui.home.home_fragment.reschedule.RescheduleViewModel
import ae.torvevik.dawak.ui.home.home_fragment.review.ReviewViewModel
import ae.torvevik.dawak.ui.home.live_tracking.LiveTrackingViewModel
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import ae.torvevik.dawak.ui.home.manager_profile.faqs.FaqsViewModel
import ae.torvevik.dawak.ui.home.manager_profile.profile.ProfileViewModel
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import ae.torvevik.dawak.ui.home.manager_profile.tutorial.ProfileTutorialViewModel
import ae.torvevik.dawak.ui.home.order.OrderViewModel
import ae.torvevik.dawak.ui.home.order_prescription_view.MitaBexViewModel
import ae.torvevik.dawak.ui.home.order_status.OrderStatusViewModel
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import ae.torvevik.dawak.ui.home.patient.manage_patient.ManagePatientViewModel
import ae.torvevik.dawak.ui.home.patient.patient_detail.main_patient_details.MainPatientDetailsViewModel
import ae.torvevik.dawak.ui.home.patient.patient_detail.refill_history.history.PatientHistoryRefillsViewModel
import ae.torvevik.dawak.ui.home.patient.prescription.AllPrescriptionViewModel
import ae.torvevik.dawak.ui.home.patient.prescription.filter.RefillFilterViewModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.UploadPrescriptionViewModel
import ae.torvevik.dawak.ui.home.patient.upload_prescription.patient_picker.GetPatientSheetViewModel
import ae.torvevik.dawak.ui.home.product_detail.ProductDetailViewModel
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.RefillCompleteDetailViewModel
import ae.torvevik.dawak.ui.home.refils.history.complete_screen.pdf_viewer.PdfViewerViewModel
import ae.torvevik.dawak.ui.home.refils.main.RefillsHistoryViewModel
import ae.torvevik.dawak.ui.home.support.SupportViewModel
import ae.torvevik.dawak.ui.messages.SuccessViewModel
import ae.torvevik.dawak.ui.sample.SampleComposeViewModel
import ae.torvevik.dawak.ui.splash.SplashViewModel

import androidx.lifecycle.MutableLiveData
import dagger.hilt.android.internal.Contexts
import dagger.internal.Preconditions
import dagger.internal.Provider
import di.RepositoryComponent as DawakComponent

import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.v_2

import app.address.api.AuthApi
import app.auth2.LoginUseCase
import app.auth2.SetPasswordUseCase
import app.auth2.BelmeTraLoginUseCase
import app.databinding.CallbackAdapter
import databinding.PaymentVerifier
import app.databinding.ClickCallback
import format.DisplayFormatter
import handler.SuspendableHandler
import profile.ProfileMapper as DetailMapper
import mapping.ItemMapper
import mapping.ListMapper
import mapping.OrderStatusCode
import profile.ProfileDefaults
import network.NetworkUtils
import platform.ContextHandler
import app.prescription3.DubaiPrescriptionUploader
import app.prescription3.PrescriptionLoader
import app.prescription3.PrescriptionUploader
import profile.EditProfileRepository
import appcontext.ContextHolder
import app.remote.UserRepository
import repository.SettingsRequest
import app.callbacks2.CallbackRouterAppCases as CallbackRouter
import session.SessionManager
import startup.StartupTask
import app.order.OrderHolder as SessionState
import app.common2.SessionStore
import app.common2.TokenStore
import app.home.timeslots.TimeSlotViewModel
import usecase.AddressUseCase
import user.UserMapper
import user.LocalStorage

/**
 * Each factory is bound to a single index for its lifetime. The case numbering in get() is
 * therefore the whole mapping from index to view model: renumbering or inserting a case changes
 * which class every later index produces. The four constructor values are public vals, so callers
 * can read back the components the factory was built with.
 */
class ViewModelFactory(
    val singletonComponent: AppComponent,
    val activityComponent: DawakComponent,
    val scope: ScreenComponent,
    val viewModelIndex: Int
) : Provider<Any> {
    /**
     * Dependencies are resolved at call time, not when the factory is built. Cases reach the
     * activity component both through activityComponent and through scope.activityComponent, and
     * the app component both through singletonComponent and through scope.appComponent. The code
     * does not show whether each pair is the same object, so a change to one path may not affect
     * the other.
     */
    override fun get(): Any {
        // Short alias for singletonComponent. The cases that read persistenceManager or call
        // createRepository use it.
        val app: AppComponent = singletonComponent
        // Valid indices run from 0 to 58 with no gaps. Any other value reaches the else branch and
        // throws AssertionError carrying the index, so an unregistered index fails on the first
        // get() instead of returning a default.
        return when (viewModelIndex) {
            0 -> ActiveAndExpiredPrescriptionViewModel(
                activityComponent.provideHomeRepository()
            )
            // AddressUseCase is configured by property assignment inside apply before it is
            // passed, so the view model receives it with addressRepository and sessionState
            // already set. Its repository is looked up through scope.activityComponent, while the
            // first constructor argument comes from activityComponent.
            1 -> AddAddressDetailViewModel(
                activityComponent.provideAddressRepository(),
                AddressUseCase().apply {
                    addressRepository = scope.activityComponent.provideAddressRepository()
                    sessionState = scope.createSessionState()
                },
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            2 -> AddMapViewModel(
                singletonComponent.createSecureStorage(),
                activityComponent.provideAddressRepository()
            )
            // persistenceManager is a provider whose get() result is cast to TokenStore. If it
            // yields another type, this line throws ClassCastException before the view model
            // exists. Cases 23, 25 and 50 use the same cast.
            3 -> AddPatientViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository(),
                app.persistenceManager.get() as TokenStore
            )
            4 -> AllPrescriptionViewModel(
                activityComponent.provideHomeRepository()
            )
            // Contexts.getApplication resolves the Application from the singleton component's
            // stored context. Every case that passes an Application rather than a plain Context
            // uses this call.
            5 -> AuthViewModel(
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            // Cases 6, 14, 33, 34, 36, 41 and 48 construct their view models with no arguments.
            6 -> BasePopupViewModel()
            7 -> {
                activityComponent.provideAddressRepository()

                // cityLiveData is assigned after construction. Each view model from this case
                // therefore starts with its own new MutableLiveData, which holds no value until
                // something is posted.
                CityViewModel().apply { cityLiveData = MutableLiveData() }
            }
            8 ->
                ConfirmPatientDetailViewModel(
                    activityComponent.provideHomeRepository()
            )
            // The lifecycle owner comes from the screen component, so this view model is tied to
            // the screen the factory was created for. Cases 19, 21, 43 and 51 pass it the same
            // way.
            9 -> DawakBottomSheetViewModel(
                scope.lifecycleOwner
            )
            // The view model and the PaymentVerifier each get a home repository from a separate
            // lookup: activityComponent for the view model, scope.activityComponent for the
            // verifier.
            10 -> DeliveryDetailViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideAddressRepository(),
                PaymentVerifier(
                    scope.activityComponent.provideHomeRepository(),
                ),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            // EditProfileRepository is built here rather than provided. Its parts are the core
            // API, a NetworkUtils and the user DAO.
            11 -> {
                val homeRepository = activityComponent.provideHomeRepository()
                val userRepository = activityComponent.provideUserRepository()
                // The parent component's networkUtils provider returns an untyped value. The cast
                // throws ClassCastException if that value is not a NetworkUtils.
                val networkUtils = activityComponent.parent.networkUtils.get() as NetworkUtils
                EditProfileViewModel(
                    homeRepository,
                    userRepository,
                    EditProfileRepository(
                        activityComponent.provideCoreApi(),
                        networkUtils,
                        activityComponent.provideUserDao()
                    )
                )
            }
            12 -> FaqsViewModel(
                activityComponent.provideHomeRepository()
            )
            13 -> ForgetPasswordViewModel(
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            14 -> GeneralYesNoViewModel()
            15 -> GetPatientSheetViewModel(
                activityComponent.provideHomeRepository()
            )
            // This is the imported home_fragment.home_view HomeViewModel. Its SettingsRequest is
            // assembled entirely from the screen component's activity and app components, while
            // the user repository comes from activityComponent.
            16 -> HomeViewModel(
                SettingsRequest(
                    scope.activityComponent.provideHomeRepository(),
                    scope.activityComponent.provideAddressRepository(),
                    scope.appComponent.persistenceManager.get() as TokenStore
                ),
                activityComponent.provideUserRepository()
            )
            // Case 17 builds a different class that is also named HomeViewModel. Writing it fully
            // qualified keeps it from clashing with the import used by case 16. Its UserRepository
            // is constructed by hand instead of through provideUserRepository, so changes to how
            // that repository is provided elsewhere do not reach this instance.
            17 -> {
                val application = Contexts.getApplication(singletonComponent.appContext.context)
                val repository = singletonComponent.createRepository()
                val activityScope = scope.activityComponent
                // The Retrofit provider's value is cast to Retrofit, and create produces a runtime
                // implementation of the AuthApi interface. A new one is produced on each get()
                // call for this index.
                val authApi = (activityScope.parent.retrofit.get() as retrofit2.Retrofit).create(AuthApi::class.java)
                val appScope = scope.appComponent
                val networkUtils = appScope.networkUtils.get() as NetworkUtils
                val sessionStore = appScope.dataRepository.get() as SessionStore
                val secureStorage = appScope.createSecureStorage()
                val preferencesStore = appScope.providePreferencesStore()
                val userDao = activityScope.provideUserDao()
                val coreApi = activityScope.provideCoreApi()
                val context = activityScope.parent.appContext.context
                // checkNotNullFromProvides throws NullPointerException when the context is null,
                // so LocalStorage is only built with a non-null context.
                Preconditions.checkNotNullFromProvides(context)
                ae.torvevik.dawak.ui.home.repositories.HomeViewModel(
                    application,
                    repository,
                    UserRepository(
                        authApi,
                        networkUtils,
                        sessionStore,
                        secureStorage,
                        preferencesStore,
                        userDao,
                        coreApi,
                        LocalStorage(context)
                    )
                )
            }
            18 -> LanguageOptoinsViewModel(
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            19 -> LinkBelmeTraConfirmationViewModel(
                activityComponent.provideUserRepository(),
                scope.lifecycleOwner
            )
            20 -> LiveTrackingViewModel(
                activityComponent.provideHomeRepository()
            )
            // BelmeTraLoginUseCase is built inline from the screen component's user repository and
            // a createAppState() result. The lifecycle owner is passed alongside it.
            21 -> LoginBelmeTraViewModel(
                BelmeTraLoginUseCase(
                    scope.activityComponent.provideUserRepository(),
                    scope.createAppState()
                ),
                scope.lifecycleOwner
            )
            // BelmeTraLoginUseCase and LoginUseCase each get their own createAppState() call and
            // their own user repository lookup.
            22 -> LoginViewModel(
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context),
                activityComponent.provideHomeRepository(),
                singletonComponent.createSecureStorage(),
                BelmeTraLoginUseCase(
                    scope.activityComponent.provideUserRepository(),
                    scope.createAppState()
                ),
                LoginUseCase(
                    scope.activityComponent.provideUserRepository(),
                    scope.createAppState()
                )
            )
            // Cases 23 and 25 take the same pair of inputs: a home repository and the TokenStore
            // cast from persistenceManager.
            23 -> MainPatientDetailsViewModel(
                activityComponent.provideHomeRepository(),
                app.persistenceManager.get() as TokenStore
            )
            // This view model receives only the session state created by the screen component,
            // with no repository. Case 49 is built the same way.
            24 -> ManageAddressViewModel(
                scope.createSessionState()
            )
            25 -> ManagePatientViewModel(
                activityComponent.provideHomeRepository(),
                app.persistenceManager.get() as TokenStore
            )
            26 -> NotificationViewModel(
                activityComponent.provideHomeRepository()
            )
            // Builds the whole object graph for MitaBexViewModel by hand. Two home repositories
            // are looked up: homeRepository goes to the view model, and scopedHomeRepository goes
            // to SessionManager. Mappers are created fresh for each consumer, so userMapper,
            // suspendableHandler and the order-status objects each hold their own ItemMapper,
            // ListMapper and OrderStatusCode instances rather than shared ones.
            27 -> {
                val homeRepository = activityComponent.provideHomeRepository()
                val scopedHomeRepository = scope.activityComponent.provideHomeRepository()
                // The instance is discarded; only its constructor runs.
                StartupTask(7)
                // profileDefaults is given to SessionManager and userProfileDefaults to
                // userMapper. They are distinct instances.
                val profileDefaults = ProfileDefaults()
                val primaryItemMapper = ItemMapper()
                val userProfileDefaults = ProfileDefaults()
                val statusItemMapper = ItemMapper()
                val statusCode = OrderStatusCode()
                // statusMapper is built from its own ItemMapper and OrderStatusCode and ends up
                // inside userMapper, not in the view model.
                val statusMapper = v_2(10, statusItemMapper, statusCode)
                val listMapper = ListMapper()
                val secondaryItemMapper = ItemMapper()
                val orderStatusCode = OrderStatusCode()
                val userMapper = UserMapper()
                // userMapper is configured only through property assignment. All six fields are
                // set here, before it is handed to SessionManager below.
                userMapper.primaryItemMapper = primaryItemMapper
                userMapper.profileDefaults = userProfileDefaults
                userMapper.statusMapper = statusMapper
                userMapper.listMapper = listMapper
                userMapper.secondaryItemMapper = secondaryItemMapper
                userMapper.orderStatusCode = orderStatusCode
                val handlerItemMapper = ItemMapper()
                val detailMapper = DetailMapper()
                val routerItemMapper = ItemMapper()
                // This CallbackRouter form takes an ItemMapper. Other cases use forms that take a
                // home repository, a wrapped ClickCallback, or a user repository with a context.
                val callbackRouter = CallbackRouter(routerItemMapper, 18)
                val stateListMapper = ListMapper()
                val stateItemMapper = ItemMapper()
                val handlerSessionState = SessionState(stateListMapper, stateItemMapper)
                val displayFormatter = DisplayFormatter()
                val suspendableHandler = SuspendableHandler()
                suspendableHandler.itemMapper = handlerItemMapper
                suspendableHandler.detailMapper = detailMapper
                suspendableHandler.callbackRouter = callbackRouter
                suspendableHandler.sessionState = handlerSessionState
                suspendableHandler.displayFormatter = displayFormatter
                // SessionManager receives the scoped repository, profileDefaults, userMapper and
                // suspendableHandler. All four are assigned before the view model constructor
                // runs.
                val sessionManager = SessionManager()
                sessionManager.homeRepository = scopedHomeRepository
                sessionManager.profileDefaults = profileDefaults
                sessionManager.userMapper = userMapper
                sessionManager.suspendableHandler = suspendableHandler
                val orderItemMapper = ItemMapper()
                val orderStatus = OrderStatusCode()
                // orderStatusMapper and sessionState are new objects built for the view model.
                // They are separate from statusMapper inside userMapper and from
                // handlerSessionState inside suspendableHandler, so state held in one set is not
                // reachable through the other.
                val orderStatusMapper = v_2(10, orderItemMapper, orderStatus)
                val orderListMapper = ListMapper()
                val orderStateItemMapper = ItemMapper()
                val sessionState = SessionState(orderListMapper, orderStateItemMapper)
                // ClickCallback gets a third home repository lookup, through
                // scope.activityComponent.
                val clickCallback = ClickCallback(scope.activityComponent.provideHomeRepository(), 15)
                // The last three arguments are new instances as well, not the detailMapper or
                // profileDefaults objects built above.
                MitaBexViewModel(
                    homeRepository,
                    sessionManager,
                    orderStatusMapper,
                    sessionState,
                    clickCallback,
                    DetailMapper(),
                    ProfileDefaults(),
                    CallbackAdapter(11)
                )
            }
            28 -> OrderStatusViewModel(
                activityComponent.provideHomeRepository()
            )
            29 -> OrderViewModel(
                activityComponent.provideHomeRepository()
            )
            30 -> OtpViewModel(
                activityComponent.provideUserRepository()
            )
            31 -> PatientAddedViewModel(
                activityComponent.provideHomeRepository()
            )
            32 -> PatientHistoryRefillsViewModel(
                activityComponent.provideHomeRepository()
            )
            33 -> PdfViewerViewModel()
            34 -> PhoneAndEmailSuccessBottomSheetViewModel()
            35 -> PhoneOtpViewModel(
                activityComponent.provideHomeRepository()
            )
            36 -> PrivacyPolicyViewModel()
            // The view model receives a CallbackRouter that wraps the screen component's home
            // repository, not the repository itself.
            37 -> ProductDetailViewModel(
                CallbackRouter(scope.activityComponent.provideHomeRepository(), 1)
            )
            38 -> ProfileTutorialViewModel(
                activityComponent.provideHomeRepository()
            )
            39 -> ProfileViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            40 -> RefillCompleteDetailViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository()
            )
            41 -> RefillFilterViewModel()
            42 -> RefillsHistoryViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository()
            )
            // The BelmeTraLoginUseCase is built the same way as in case 21 but as a separate
            // instance. The view model also receives activityComponent's user repository directly.
            43 -> RegisterBelmeTraViewModel(
                activityComponent.provideUserRepository(),
                BelmeTraLoginUseCase(
                    scope.activityComponent.provideUserRepository(),
                    scope.createAppState()
                ),
                scope.lifecycleOwner
            )
            44 -> RejectReasonsViewModel(
                activityComponent.provideHomeRepository()
            )
            // TimeSlotViewModel is constructed directly as an argument, not obtained through this
            // factory. No other reference to it is kept here.
            45 -> RescheduleViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideAddressRepository(),
                TimeSlotViewModel(scope.activityComponent.provideHomeRepository())
            )
            // SetPasswordUseCase nests its own LoginUseCase with its own createAppState() result.
            // Its secure storage comes from scope.appComponent, whereas cases 2, 22 and 50 take it
            // from singletonComponent. The two ClickCallback(OrderStatusCode(), 16) expressions
            // create two separate objects: one is passed directly and the other is wrapped by
            // CallbackRouter.
            46 -> ResetPasswordViewModel(
                activityComponent.provideUserRepository(),
                SetPasswordUseCase(
                    scope.activityComponent.provideUserRepository(),
                    LoginUseCase(
                        scope.activityComponent.provideUserRepository(),
                        scope.createAppState()
                    ),
                    scope.appComponent.createSecureStorage()
                ),
                ClickCallback(
                    OrderStatusCode(),
                    16
                ),
                CallbackRouter(ClickCallback(OrderStatusCode(), 16), 21),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            47 -> ReviewViewModel(
                Contexts.getApplication(singletonComponent.appContext.context),
                activityComponent.provideHomeRepository()
            )
            48 -> SampleComposeViewModel()
            49 -> SelectAddressViewModel(
                scope.createSessionState()
            )
            // The Application argument is resolved through singletonComponent. The ClickCallback's
            // Application is resolved separately, through scope.appComponent.
            50 -> SettingsViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context),
                singletonComponent.createSecureStorage(), app.persistenceManager.get() as TokenStore,
                ClickCallback(
                    Contexts.getApplication(scope.appComponent.appContext.context),
                    12
                )
            )
            51 -> SignupCompletedViewModel(
                activityComponent.provideUserRepository(),
                scope.lifecycleOwner
            )
            52 -> SignupViewModel(
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            // The second argument is the singleton component's createRepository() result, the same
            // source case 17 uses for its repository argument.
            53 -> SplashViewModel(
                activityComponent.provideUserRepository(),
                app.createRepository()
            )
            54 -> SuccessViewModel(
                activityComponent.provideHomeRepository(),
                activityComponent.provideUserRepository(),
                Contexts.getApplication(singletonComponent.appContext.context)
            )
            55 -> SupportViewModel(
                activityComponent.provideHomeRepository()
            )
            56 -> TutorialViewModel(
                activityComponent.provideUserRepository()
            )
            // UploadPrescriptionViewModel gets four helpers, and each helper looks up its own home
            // repository, user repository and context instead of reusing the first set. The
            // context null check is repeated before each use. A null application context therefore
            // throws NullPointerException at the first check, after sessionState and
            // homeRepository are obtained but before sessionLoader is built.
            57 -> {
                val sessionState = scope.createSessionState()
                val activityScope = scope.activityComponent
                val homeRepository = activityScope.provideHomeRepository()
                val appScope = scope.appComponent
                val context = appScope.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                val userRepository = activityScope.provideUserRepository()
                // This v_2 is constructed from session state, a home repository, a context and a
                // user repository. Case 27 calls a different v_2 constructor, with an integer and
                // two mapper objects.
                val sessionLoader = v_2(sessionState, homeRepository, context, userRepository)
                val loaderHomeRepository = activityScope.provideHomeRepository()
                val loaderContext = appScope.appContext.context
                Preconditions.checkNotNullFromProvides(loaderContext)
                val loaderUserRepository = activityScope.provideUserRepository()
                // PrescriptionLoader gets its own v_2, built from a second createSessionState()
                // call. It does not hold the sessionLoader instance given to the view model.
                val innerSessionState = scope.createSessionState()
                val innerHomeRepository = activityScope.provideHomeRepository()
                val innerContext = appScope.appContext.context
                Preconditions.checkNotNullFromProvides(innerContext)
                val innerUserRepository = activityScope.provideUserRepository()
                val prescriptionLoader = PrescriptionLoader(
                    loaderHomeRepository,
                    loaderContext,
                    loaderUserRepository,
                    v_2(innerSessionState, innerHomeRepository, innerContext, innerUserRepository)
                )
                val uploaderHomeRepository = activityScope.provideHomeRepository()
                val uploaderUserRepository = activityScope.provideUserRepository()
                val uploaderContext = appScope.appContext.context
                Preconditions.checkNotNullFromProvides(uploaderContext)
                // PrescriptionUploader and DubaiPrescriptionUploader are assembled the same way
                // from separate lookups. Each wraps its own user repository and context in a
                // CallbackRouter.
                val prescriptionUploader = PrescriptionUploader(
                    uploaderHomeRepository,
                    CallbackRouter(uploaderUserRepository, uploaderContext)
                )
                val dubaiHomeRepository = activityScope.provideHomeRepository()
                val dubaiUserRepository = activityScope.provideUserRepository()
                val dubaiContext = appScope.appContext.context
                Preconditions.checkNotNullFromProvides(dubaiContext)
                val dubaiPrescriptionUploader = DubaiPrescriptionUploader(
                    dubaiHomeRepository,
                    CallbackRouter(dubaiUserRepository, dubaiContext)
                )
                // ContextHandler takes its context from activityComponent.parent. The other
                // helpers in this case use scope.appComponent.
                val handlerContext = activityComponent.parent.appContext.context
                Preconditions.checkNotNullFromProvides(handlerContext)
                UploadPrescriptionViewModel(
                    sessionLoader,
                    prescriptionLoader,
                    prescriptionUploader,
                    dubaiPrescriptionUploader,
                    ContextHandler(handlerContext, 3)
                )
            }
            // UploadSelfPatientDetailViewModel receives the plain context after a null check, not
            // the Application from Contexts.getApplication. The repositories come from
            // activityComponent.
            58 -> {
                val homeRepository = activityComponent.provideHomeRepository()
                val userRepository = activityComponent.provideUserRepository()
                val context = singletonComponent.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                UploadSelfPatientDetailViewModel(
                    homeRepository,
                    userRepository,
                    context
                )
            }
            else -> throw AssertionError(viewModelIndex)
        }
    }
}
