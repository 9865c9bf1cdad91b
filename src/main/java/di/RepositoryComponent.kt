/*
 * Builds the repositories that view models receive, inside one activity-retained scope. It draws
 * shared objects such as NetworkUtils, SessionStore, the Retrofit clients and the user database
 * from the parent AppComponent's providers, and casts each get() result. Each of the three provide
 * methods passes this component to a companion factory, and that factory builds a new repository
 * on every call. The component also keeps one retained lifecycle for Hilt and starts an activity
 * component under itself for each activity.
 */
package di

import app.address.AddressRepository
import ae.AccountComponent
import ae.CoreComponent
import ae.torvevik.dawak.model.room.UserDataBase
import app.address.api.AddressApi
import app.address.api.AuthApi
import app.address.api.HomeApi
import app.db.dao.PreferencesStore
import faq.FaqsHolder
import app.api2.HomeRepositoryImpl
import retrofit2.Retrofit as RetrofitClient
import dagger.internal.Provider
import network.NetworkUtils
import dagger.internal.DoubleCheck as ScopedProvider
import app.common2.SessionStore
import sync.SyncComponent
import user.LocalStorage
import app.remote.UserRepository
import dagger.internal.Preconditions
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint as ActivityBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint as RetainedLifecycleEntryPoint
import dagger.hilt.internal.GeneratedComponent

class RepositoryComponent(
    val parent: AppComponent
) : AccountComponent, CoreComponent, SyncComponent, ActivityRetainedComponent, GeneratedComponent, ActivityBuilderEntryPoint, RetainedLifecycleEntryPoint {

    val selfRef: RepositoryComponent = this
    // Provider wrapped once per component instance.
    val lazyDelegate: Provider<Any> = ScopedProvider.provider(FactoryProvider())

    /**
     * Calls create on parent.patientRetrofit each time with no caching here, so every repository
     * that calls it gets its own HomeApi proxy.
     */
    fun provideCoreApi(): HomeApi {
        // The provider's result is cast, so a ClassCastException follows if it holds anything
        // other than a Retrofit.
        val retrofit: RetrofitClient = parent.patientRetrofit.get() as RetrofitClient
        return retrofit.create<HomeApi>(HomeApi::class.java)
    }

    /**
     * Returns the database's profile DAO typed as PreferencesStore. The null check throws a
     * NullPointerException, so callers never receive null.
     */
    fun provideUserDao(): PreferencesStore {
        val db: UserDataBase = parent.userDataBase.get() as UserDataBase
        val userDao = db.getUserProfileDao()
        Preconditions.checkNotNullFromProvides(userDao)
        return userDao
    }

    /** The home and order repository, built anew for each view model that asks. */
    fun provideHomeRepository(): HomeRepositoryImpl = createSyncRepository(this)

    /** The account repository, built anew for each view model that asks. */
    fun provideUserRepository(): UserRepository = createAccountRepository(this)

    /** The address repository, built anew for each view model that asks. */
    fun provideAddressRepository(): AddressRepository = createNetworkRepository(this)

    /** Dispatched by Hilt when this retained scope ends (the activity finishes for good). */
    val retainedLifecycle: RetainedLifecycleImpl = RetainedLifecycleImpl()

    /**
     * Returns the one RetainedLifecycleImpl held in the field, so every caller registers on the
     * same object.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = retainedLifecycle

    /**
     * Each call starts a new activity component (ViewModelComponent) under this one; Hilt asks for
     * it once per activity instance.
     */
    override fun activityComponentBuilder(): ActivityComponentBuilder = ActivityComponentBuilderImpl(parent, this)

    /**
     * The factories take the component explicitly and build their API proxies and repositories
     * anew on each call, while parent providers supply the shared objects.
     */
    companion object {
        fun createNetworkRepository(component: RepositoryComponent): AddressRepository {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get() as NetworkUtils
            // The local is named authRetrofit but holds parent.patientRetrofit, the same client
            // provideCoreApi uses. Of the three factories, only createAccountRepository reads
            // parent.authRetrofit.
            val authRetrofit: RetrofitClient = parent.patientRetrofit.get() as RetrofitClient
            val addressApi = authRetrofit.create<AddressApi>(AddressApi::class.java)
            val sessionStore: SessionStore = parent.dataRepository.get()
            return AddressRepository(addressApi, networkUtils, (parent.userDataBase.get() as UserDataBase).getCommonSettingsDao(), sessionStore)
        }

        fun createSyncRepository(component: RepositoryComponent): HomeRepositoryImpl {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get() as NetworkUtils
            // Goes through the component's own provider methods, so this repository is built by
            // the same rules as any other caller of provideCoreApi and provideUserDao.
            val coreApi = component.provideCoreApi()
            val sessionStore: SessionStore = parent.dataRepository.get()
            val userDao = component.provideUserDao()
            return HomeRepositoryImpl(coreApi, networkUtils, sessionStore, userDao)
        }

        fun createAccountRepository(component: RepositoryComponent): UserRepository {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get() as NetworkUtils
            // This is the one factory that reads parent.authRetrofit, even though the local is
            // named patientRetrofit.
            val patientRetrofit: RetrofitClient = parent.authRetrofit.get() as RetrofitClient
            val authApi = patientRetrofit.create<AuthApi>(AuthApi::class.java)
            val sessionStore: SessionStore = parent.dataRepository.get()
            val secureStorage = parent.createSecureStorage()
            val faqsHolder: FaqsHolder = AppComponent.provideUserDao(parent)
            // Calls provideUserDao and provideCoreApi again instead of sharing what
            // createSyncRepository built.
            val localPrefsStore = component.provideUserDao()
            val coreApi = component.provideCoreApi()
            val appContext = parent.appContext.context
            // Throws a NullPointerException before LocalStorage is built if the context is null.
            Preconditions.checkNotNullFromProvides(appContext)
            val localStorage = LocalStorage(appContext)
            return UserRepository(authApi, networkUtils, sessionStore, secureStorage, faqsHolder, localPrefsStore, coreApi, localStorage)
        }
    }
}
