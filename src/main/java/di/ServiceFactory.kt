/*
 * Builds each object of AppComponent's graph, with the branch chosen by the number this factory
 * was created with. A branch takes its dependencies through the component's providers, so the
 * first request for the patient adapter (12) builds its client (13). That client's expiry
 * interceptor (14) first needs the refresh authenticator (15), and so 16, 17, 18 and 19, before
 * the auth interceptor (20) is made; later requests reuse all of them. Every adapter base URL goes
 * through backendUrl, so one system property moves all four adapters at once.
 */
package di

import ae.torvevik.dawak.model.room.UserDataBase
import app.address.api.AuthApi2
import app.auth.TokenRefreshAuthenticator
import collector.InspectorCollector
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import androidx.room.Room as DatabaseFactory
import com.google.android.gms.location.LocationServices
import inject.InstanceProvider
import inspector.InspectorInterceptor
import inspector.InspectorInterceptorBuilder
import app.http.AuthHeaderInterceptor
import interceptors.AuthInterceptor
import app.http.TokenExpiryInterceptor
import net.alvanex.LoggingInterceptor
import config.Frame as LogSettings
import location.LastLocationProvider as GoogleApiHelper
import managers.MediaManager
import app.common2.SessionStore
import app.common2.TokenStore
import network.NetworkUtils
import okhttp3.CertificatePinner
import okhttp3.OkHttpClient
import refresh.TokenRefreshRepo
import retrofit2.Retrofit as RestAdapter
import retrofit2.Retrofit.Builder as RestAdapterBuilder
import dagger.internal.Preconditions
import java.util.concurrent.TimeUnit

/**
 * Holds only the component and its number. Calling get() on an instance directly builds a new
 * object every time, because the sharing comes from the DoubleCheck wrapper that AppComponent puts
 * around it.
 */
class ServiceFactory(val component: AppComponent, val index: Int) : InstanceProvider {

    // Builds the binding selected by index
    @Suppress("UNCHECKED_CAST")
    override fun get(): Any {
        // A number outside 0 to 21 reaches the else branch and throws AssertionError carrying that
        // number.
        return when (index) {
            // The session store combines the shared token store of branch 1 and the shared media
            // manager of branch 2.
            0 -> {
                val persistenceManager = component.persistenceManager.get() as TokenStore
                val mediaManager = component.mediaManager.get() as MediaManager
                SessionStore(persistenceManager, mediaManager)
            }
            1 -> {
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                TokenStore(context)
            }
            2 -> {
                Preconditions.checkNotNullFromProvides(component.appContext.context)
                MediaManager()
            }
            3 -> {
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                NetworkUtils(context)
            }
            // The plain adapter's converter uses a new Gson from GsonBuilder, not binding 10. It
            // shares the auth base path with adapters 18 and 21 and differs from them only in its
            // client (5), which adds no interceptors.
            4 -> {
                val okHttpClient = component.okHttpClient.get() as OkHttpClient
                Preconditions.checkNotNullFromProvides(component.appContext.context)
                val builder = RestAdapterBuilder()
                builder.client(okHttpClient)
                // When dawak.backend.url is set to a value V, the server prefix is replaced, so
                // the URL becomes V followed by auth/api/. V needs a trailing slash, or it runs
                // straight into auth/api/.
                builder.baseUrl(backendUrl("https://api.rxapp.example/auth/api/"))
                val gson = GsonBuilder().create()
                builder.addConverterFactory(JsonConverterFactory.create(gson))
                builder.build()
            }
            // This client comes from a fresh builder with only timeouts, retries and the pinner set. The plain
            // adapter (4) and AddressApi calls go through it.
            5 -> {
                val loggingInterceptor = component.fancyLogger.get() as LoggingInterceptor
                val chuckerInterceptor = component.chuckerInterceptor.get() as InspectorInterceptor
                val certificatePinner = component.certificatePinner.get() as CertificatePinner
                // newBuilder on a fresh default client starts from OkHttp's defaults, so this
                // client shares nothing with clients 13 and 19 except what is set below.
                val builder = OkHttpClient().newBuilder()
                // The same 45 seconds is the connect, write and read timeout.
                val timeout = 45L
                builder.connectTimeout(timeout, TimeUnit.SECONDS)
                builder.writeTimeout(timeout, TimeUnit.SECONDS)
                builder.readTimeout(timeout, TimeUnit.SECONDS)
                // With retries off, OkHttp does not silently repeat a request after a connection
                // failure; the IOException reaches the caller.
                builder.retryOnConnectionFailure(false)
                // Connections to the pinned host fail unless a certificate in the served chain
                // matches one of binding 8's pins. Other hosts are not pinned.
                builder.certificatePinner(certificatePinner)
                builder.build()
            }
            // The logging interceptor takes its settings from createLoggingConfig.
            6 -> {
                LoggingInterceptor(createLoggingConfig())
            }
            7 -> {
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                // The interceptor is assembled from the builder's fields as they stand at the end:
                // a body length of 250000, an empty set of headers to redact,
                // alwaysReadResponseBody false, and the collector made below with the same
                // context.
                val builder = InspectorInterceptorBuilder()
                builder.context = context
                val maxContentLength = 250000L
                builder.maxContentLength = maxContentLength
                val headersToRedact = emptySet<String>()
                builder.headersToRedact = headersToRedact
                val collector = InspectorCollector(context, 4)
                builder.collector = collector
                builder.maxContentLength = maxContentLength
                val copy = headersToRedact.toSet()
                builder.headersToRedact = copy
                builder.alwaysReadResponseBody = false
                val collector2 = builder.collector as InspectorCollector? ?: InspectorCollector(context, 4)
                // The lambda reads filesDir only when the interceptor invokes it, not at
                // construction.
                val callback = { context.filesDir }
                InspectorInterceptor(context, collector2, builder.maxContentLength, callback, builder.alwaysReadResponseBody, builder.headersToRedact as Set<String>)
            }
            // Six pins are collected, and the resulting pinner is shared by bindings 5, 13 and 19.
            8 -> {
                // Every pin is for one host, and OkHttp accepts a chain when any one pin matches.
                // A certificate change therefore passes as long as one pinned key remains in the
                // chain.
                val builder = CertificatePinner.Builder()
                builder.add("api.rxapp.example", "sha256/i7WTqTvh0OioIruIfFR4kMPnBqrS2rdiVPl/s2uC/CY=")
                builder.add("api.rxapp.example", "sha256/hxqRlPTu1bMS/0DITB1SSu0vd4u/8l8TjPgfaAp63Gc=")
                builder.add("api.rxapp.example", "sha256/Vfd95BwDeSQo+NUYxVEEIlvkOlWY2SalKK1lPhzOx78=")
                builder.add("api.rxapp.example", "sha256/QXnt2YHvdHR3tJYmQIr0Paosp6t/nggsEGD4QJZ3Q0g=")
                builder.add("api.rxapp.example", "sha256/mEflZT5enoR1FuXLgYYGqnVEoZvmf9c2bVBpiOjYQ0c=")
                builder.add("api.rxapp.example", "sha256/47DEQpj8HBSa+/TImW+5JCeuQeRkm5NMpJWZG3hSuFU=")
                builder.build()
            }
            9 -> {
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                // Locking on the class object lets only one thread at a time run the database
                // build inside this block.
                synchronized(UserDataBase::class.java) {
                    // The database file name comes from one of the app's string resources.
                    val dbName = context.getString(2132017388)
                    val databaseBuilder = DatabaseFactory.databaseBuilder(context, UserDataBase::class.java, dbName)
                    // If the stored schema version has no migration path to the current one, Room
                    // drops and recreates the tables. The stored data is lost instead of the app
                    // failing when the database opens.
                    databaseBuilder.fallbackToDestructiveMigration()
                    databaseBuilder.build() as UserDataBase
                }
            }
            // This is the shared Gson that createSecureStorage uses; the adapters each make their
            // own.
            10 -> Gson()
            11 -> {
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                // The helper gets the fused location client for this context, created only once
                // because the binding is memoized.
                val helper = GoogleApiHelper()
                val clientBuilder = LocationServices.getFusedLocationProviderClient(context)
                helper.client = clientBuilder
                helper
            }
            // The patient adapter sits on the authenticated client 13, so its calls carry the
            // token interceptors and the refresh authenticator.
            12 -> {
                // Patient Retrofit
                val okHttpClient = component.authHttpClient.get() as OkHttpClient
                val builder = RestAdapterBuilder()
                builder.client(okHttpClient)
                builder.baseUrl(backendUrl("https://api.rxapp.example/patient/api/"))
                val gson = GsonBuilder().create()
                builder.addConverterFactory(JsonConverterFactory.create(gson))
                builder.build()
            }
            13 -> {
                // Auth HTTP Client
                val tokenExpiryInterceptor = component.tokenExpiryInterceptor.get() as TokenExpiryInterceptor
                val authInterceptor = component.authInterceptor.get() as AuthInterceptor
                val tokenRefreshAuthenticator = component.tokenRefreshAuthenticator.get() as TokenRefreshAuthenticator
                val loggingInterceptor = component.fancyLogger.get() as LoggingInterceptor
                val chuckerInterceptor = component.chuckerInterceptor.get() as InspectorInterceptor
                val certificatePinner = component.certificatePinner.get() as CertificatePinner
                val builder = OkHttpClient().newBuilder()
                // Interceptors run in the order they are added, so on each request the expiry
                // interceptor acts before the auth interceptor. OkHttp calls the authenticator
                // only after a 401 response, to supply a retried request or give up.
                builder.addInterceptor(tokenExpiryInterceptor)
                builder.addInterceptor(authInterceptor)
                builder.authenticator(tokenRefreshAuthenticator)
                val timeout = 45L
                builder.connectTimeout(timeout, TimeUnit.SECONDS)
                builder.writeTimeout(timeout, TimeUnit.SECONDS)
                builder.readTimeout(timeout, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(false)
                builder.certificatePinner(certificatePinner)
                builder.build()
            }
            // The expiry interceptor and client 13 hold the same authenticator instance from
            // binding 15.
            14 -> {
                // Token Expiry Interceptor
                TokenExpiryInterceptor(component.persistenceManager.get() as TokenStore, component.tokenRefreshAuthenticator.get() as TokenRefreshAuthenticator)
            }
            15 -> {
                // Token Refresh Authenticator
                val context = component.appContext.context
                Preconditions.checkNotNullFromProvides(context)
                val persistenceManager = component.persistenceManager.get() as TokenStore
                val tokenRefreshRepo = component.tokenRefreshRepo.get() as TokenRefreshRepo
                // provideUserDao gives this authenticator its own new FaqsHolder over the shared
                // database.
                val userDao = AppComponent.provideUserDao(component)
                TokenRefreshAuthenticator(
                    tokenRefreshRepo,
                    context,
                    persistenceManager,
                    userDao
                )
            }
            // The refresh repository shares the network helper of binding 3 with createRepository.
            16 -> {
                // Token Refresh Repository
                TokenRefreshRepo(component.authApi.get() as AuthApi2, component.networkUtils.get() as NetworkUtils)
            }
            17 -> {
                // Auth API
                val retrofit = component.tokenRetrofit.get() as RestAdapter
                // The AuthApi2 proxy comes from the token adapter 18, not the plain adapter 4,
                // although both use the auth base path.
                retrofit.create(AuthApi2::class.java) as AuthApi2
            }
            18 -> {
                // Token Retrofit (for auth API calls)
                val okHttpClient = component.tokenHttpClient.get() as OkHttpClient
                val builder = RestAdapterBuilder()
                builder.client(okHttpClient)
                builder.baseUrl(backendUrl("https://api.rxapp.example/auth/api/"))
                val gson = GsonBuilder().create()
                builder.addConverterFactory(JsonConverterFactory.create(gson))
                builder.build()
            }
            19 -> {
                // Token HTTP Client (for token refresh API)
                Preconditions.checkNotNullFromProvides(component.appContext.context)
                val persistenceManager = component.persistenceManager.get() as TokenStore
                // The header interceptor is built here rather than taken from a binding, so client
                // 19 has one of its own.
                val authHeaderInterceptor = AuthHeaderInterceptor(persistenceManager)
                val loggingInterceptor = component.fancyLogger.get() as LoggingInterceptor
                val chuckerInterceptor = component.chuckerInterceptor.get() as InspectorInterceptor
                val certificatePinner = component.certificatePinner.get() as CertificatePinner
                // Client 19 sets no authenticator. Binding 15 depends on this client through 16,
                // 17 and 18, so giving it binding 15 would close a loop.
                val builder = OkHttpClient().newBuilder()
                builder.addInterceptor(authHeaderInterceptor)
                val timeout = 45L
                builder.connectTimeout(timeout, TimeUnit.SECONDS)
                builder.writeTimeout(timeout, TimeUnit.SECONDS)
                builder.readTimeout(timeout, TimeUnit.SECONDS)
                builder.retryOnConnectionFailure(false)
                builder.certificatePinner(certificatePinner)
                builder.build()
            }
            // AuthInterceptor reads the same shared token store as the expiry interceptor and the
            // authenticator.
            20 -> {
                // Auth Interceptor
                AuthInterceptor(component.persistenceManager.get() as TokenStore)
            }
            21 -> {
                // Auth Retrofit
                val okHttpClient = component.authHttpClient.get() as OkHttpClient
                val builder = RestAdapterBuilder()
                builder.client(okHttpClient)
                builder.baseUrl(backendUrl("https://api.rxapp.example/auth/api/"))
                val gson = GsonBuilder().create()
                builder.addConverterFactory(JsonConverterFactory.create(gson))
                builder.build()
            }
            else -> throw AssertionError(index)
        }
    }

    /**
     * The request and response levels are both set to the value the settings were constructed
     * with.
     */
    private fun createLoggingConfig(): LogSettings {
        val builder = LogSettings(2)
        builder.requestLevel = 2
        builder.responseLevel = 2
        return builder
    }

    /**
     * The system property dawak.backend.url, when set (the start command and the tests set it to
     * the backend stand-in), takes the place of the server in the base URLs; unset, the URLs stay
     * as written.
     */
    private fun backendUrl(url: String): String =
        System.getProperty("dawak.backend.url")?.let { url.replace("https://api.rxapp.example/", it) } ?: url
}
