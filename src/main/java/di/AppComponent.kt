/*
 * Holds the app-wide object graph as twenty-two memoized providers, each pairing this component
 * with a branch number of ServiceFactory. Creating a provider only stores that pair, so nothing is
 * built while the component is constructed. The first get() runs the branch, which pulls its own
 * dependencies from the other providers, and every later get() returns the same object. The public
 * create and provide methods build a new object per call from those shared ones, and the two
 * builder methods open child components for retained scopes and for services.
 */
package di

import ae.BuilderEntryPoint
import ae.InjectorEntryPoint
import ae.torvevik.dawak.model.room.UserDataBase
import app.address.AddressRepository
import app.address.api.AddressApi
import appcontext.ContextHolder
import com.google.android.gms.internal.measurement.e2_2
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.gms.internal.measurement.x
import com.google.gson.Gson
import components.ComponentEntryPoint
import entrypoints.RetainedEntryPoint
import faq.FaqsHolder
import inject.InstanceProvider
import network.NetworkUtils
import retrofit2.Retrofit as RestAdapter
import singleton.SingletonEntryPoint
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import dagger.internal.Provider
import app.common2.SessionStore
import network.ImageEntryPoint
import java.security.KeyStore
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint as RetainedBuilderEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint as ServiceBuilderEntryPoint
import dagger.hilt.internal.GeneratedComponent

/**
 * Bindings that need a Context read appContext.context and pass it through
 * Preconditions.checkNotNullFromProvides first, so a null context throws at the first such get(),
 * not when the component is created.
 */
class AppComponent(val appContext: ContextHolder) : AppInjector, ComponentEntryPoint, RetainedEntryPoint, BuilderEntryPoint, InjectorEntryPoint, SingletonEntryPoint, ImageEntryPoint, GeneratedComponent, RetainedBuilderEntryPoint, ServiceBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No screen opts out of Hilt's fragment getContext fix: the set Hilt binds by default is empty. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()


    val self: AppComponent = this
    /**
     * The number is the ServiceFactory branch, not the field's position: sessionStore is 0, and
     * retrofit (4) builds on okHttpClient (5). Each number from 0 to 21 belongs to exactly one
     * field, so a new binding needs a new number and a matching branch.
     */
    val persistenceManager: InstanceProvider = e2_2.m(this, 1)
    val mediaManager: InstanceProvider = e2_2.m(this, 2)
    val sessionStore: InstanceProvider = e2_2.m(this, 0)
    val networkUtils: InstanceProvider = e2_2.m(this, 3)
    val fancyLogger: InstanceProvider = e2_2.m(this, 6)
    val chuckerInterceptor: InstanceProvider = e2_2.m(this, 7)
    val certificatePinner: InstanceProvider = e2_2.m(this, 8)
    val okHttpClient: InstanceProvider = e2_2.m(this, 5)
    val retrofit: InstanceProvider = e2_2.m(this, 4)
    val userDataBase: InstanceProvider = e2_2.m(this, 9)
    val gson: InstanceProvider = e2_2.m(this, 10)
    val googleApiHelper: InstanceProvider = e2_2.m(this, 11)
    /**
     * These ten fields form the token chain. patientRetrofit and authRetrofit use authHttpClient,
     * whose interceptors and authenticator lead through tokenRefreshRepo, authApi and
     * tokenRetrofit down to tokenHttpClient. That last client carries no authenticator, so the
     * chain never loops back to tokenRefreshAuthenticator.
     */
    val tokenHttpClient: InstanceProvider = e2_2.m(this, 19)
    val tokenRetrofit: InstanceProvider = e2_2.m(this, 18)
    val authApi: InstanceProvider = e2_2.m(this, 17)
    val tokenRefreshRepo: InstanceProvider = e2_2.m(this, 16)
    val tokenRefreshAuthenticator: InstanceProvider = e2_2.m(this, 15)
    val tokenExpiryInterceptor: InstanceProvider = e2_2.m(this, 14)
    val authInterceptor: InstanceProvider = e2_2.m(this, 20)
    val authHttpClient: InstanceProvider = e2_2.m(this, 13)
    val patientRetrofit: InstanceProvider = e2_2.m(this, 12)
    val authRetrofit: InstanceProvider = e2_2.m(this, 21)

    /**
     * The session store of binding 0, typed for the components that take it as SessionStore.
     */
    override val dataRepository: Provider<SessionStore> = Provider { sessionStore.get() as SessionStore }

    /**
     * Returns a new AddressRepository on each call, over the shared network helper and database.
     * Its AddressApi proxy comes from the plain adapter of binding 4, whose client adds no
     * interceptors.
     */
    fun createRepository(): AddressRepository {
        val networkUtils = this.networkUtils.get() as NetworkUtils
        val retrofit = this.retrofit.get() as RestAdapter
        val api = retrofit.create(AddressApi::class.java) as AddressApi
        val database = userDataBase.get() as UserDataBase
        return AddressRepository(api, networkUtils, database.getCommonSettingsDao())
    }

    /**
     * Returns a new g1_2 on each call, built from the shared Gson of binding 10, the context, and
     * a fresh object from initializeSecureStorageOperations, which opens the key store again every
     * time.
     */
    fun createSecureStorage(): g1_2 {
        val gson = this.gson.get() as Gson
        val context = appContext.context
        Preconditions.checkNotNullFromProvides(context)
        return g1_2(gson, context, initializeSecureStorageOperations())
    }

    /**
     * The context is wrapped in a new ContextHolder instead of passing appContext along.
     */
    private fun initializeSecureStorageOperations(): x {
        val keyStoreManager = initializeKeyStoreManager()
        val context = appContext.context
        Preconditions.checkNotNullFromProvides(context)
        return x(18, keyStoreManager, ContextHolder(context))
    }

    private fun initializeKeyStoreManager(): KeyStore {
        // AndroidKeyStore is the platform store for keys held by the system. load(null) must run
        // before any entry is read, because this store takes no stream or password, and either
        // call can throw if the store is unavailable.
        val keyStoreManager = KeyStore.getInstance("AndroidKeyStore")
        keyStoreManager.load(null)
        return keyStoreManager
    }

    /**
     * The same new FaqsHolder as provideUserDao, for the view-model factories.
     */
    fun providePreferencesStore(): FaqsHolder = provideUserDao(this)

    /**
     * Each call starts a new activity-retained component (RepositoryComponent) under this one; Hilt
     * asks for it once per activity's retained scope.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = RetainedComponentBuilderImpl(this)

    /** Each call starts a new service component (NoOpComponent); Hilt asks for it per service. */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceComponentBuilderImpl()

    companion object {
        // Every call returns a new FaqsHolder over the one shared database. Binding 15 calls it as
        // well, so the refresh authenticator and callers of providePreferencesStore never share a
        // holder.
        fun provideUserDao(component: AppComponent): FaqsHolder {
            val database = component.userDataBase.get() as UserDataBase
            return FaqsHolder(database, 20)
        }
    }
}

/**
 * The provider of binding index: the ServiceFactory branch with that index runs on the first get(),
 * and every later get() returns that same object.
 */
private fun e2_2.m(component: AppComponent, index: Int): InstanceProvider =
    DoubleCheck.provider(ServiceFactory(component, index))
