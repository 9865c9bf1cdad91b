package di

import app.address.AddressRepository
import ae.AccountComponent
import ae.CoreComponent
import ae.torvevik.dawak.model.room.UserDataBase
import app.address.api.AddressApi
import app.address.api.AuthApi
import api.HomeApi
import app.db.dao.PreferencesStore
import faq.FaqsHolder
import app.api2.HomeRepositoryImpl
import http.RetrofitClient
import inject.Provider
import network.NetworkUtils
import app.di.ScopedProvider
import app.common2.SessionStore
import sync.SyncComponent
import user.LocalStorage
import app.remote.UserRepository
import app.util.CommonUtils

class RepositoryComponent(
    val parent: AppComponent
) : AccountComponent, CoreComponent, SyncComponent {

    val selfRef: RepositoryComponent = this
    // Provider wrapped once per component instance.
    val lazyDelegate: Provider<Any> = ScopedProvider.scoped(FactoryProvider<Any>())

    /**
     * Takes the client from patientRetrofit on every call, so each caller gets its own HomeApi.
     */
    fun provideCoreApi(): HomeApi {
        val retrofit: RetrofitClient = parent.patientRetrofit.get()
        return retrofit.create<HomeApi>(HomeApi::class.java)
    }

    /**
     * The DAO is fetched from the database on each call and passed to requireNonNullValue before
     * it is returned.
     */
    fun provideUserDao(): PreferencesStore {
        val db: UserDataBase = parent.userDataBase.get()
        val userDao = db.getUserProfileDao()
        CommonUtils.requireNonNullValue(userDao)
        return userDao
    }

    companion object {
        fun createNetworkRepository(component: RepositoryComponent): AddressRepository {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get()
            // The address API uses patientRetrofit, the same client as provideCoreApi, even though
            // the local is named authRetrofit.
            val authRetrofit: RetrofitClient = parent.patientRetrofit.get()
            val addressApi = authRetrofit.create<AddressApi>(AddressApi::class.java)
            val sessionStore: SessionStore = parent.dataRepository.get()
            return AddressRepository(addressApi, networkUtils, sessionStore)
        }

        fun createSyncRepository(component: RepositoryComponent): HomeRepositoryImpl {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get()
            val coreApi = component.provideCoreApi()
            val sessionStore: SessionStore = parent.dataRepository.get()
            val userDao = component.provideUserDao()
            return HomeRepositoryImpl(coreApi, networkUtils, sessionStore, userDao)
        }

        fun createAccountRepository(component: RepositoryComponent): UserRepository {
            val parent = component.parent
            val networkUtils: NetworkUtils = parent.networkUtils.get()
            // AuthApi is built on parent.authRetrofit, even though the local is named
            // patientRetrofit.
            val patientRetrofit: RetrofitClient = parent.authRetrofit.get()
            val authApi = patientRetrofit.create<AuthApi>(AuthApi::class.java)
            val sessionStore: SessionStore = parent.dataRepository.get()
            val secureStorage = parent.createSecureStorage()
            // The FAQ holder comes from AppComponent.provideUserDao, which is separate from this
            // component's own provideUserDao below.
            val faqsHolder: FaqsHolder = AppComponent.provideUserDao(parent)
            val localPrefsStore = component.provideUserDao()
            val coreApi = component.provideCoreApi()
            val appContext = parent.appContext.context
            // The context goes through requireNonNullValue before LocalStorage is built with it.
            CommonUtils.requireNonNullValue(appContext)
            val localStorage = LocalStorage(appContext)
            return UserRepository(authApi, networkUtils, sessionStore, secureStorage, faqsHolder, localPrefsStore, coreApi, localStorage)
        }
    }
}
