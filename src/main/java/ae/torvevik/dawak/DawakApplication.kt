package ae.torvevik.dawak

import ae.AppComponentHolder
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.N
import androidx.lifecycle.OnLifecycleEvent
import cache.DataCache
import callbacks.ActivityCallbacks
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.libraries.places.api.Places
import com.google.gson.i_2
import com.google.maps.errors.OverQueryLimitException
import com.kaopiz.kprogresshud.f_2
import com.onesignal.E0
import com.onesignal.N0_2
import com.onesignal.m1_2
import com.onesignal.m_2
import component.ComponentProvider
import core.AppManager
import core.AppUtils
import coroutines.CoroutineLauncher
import crash.CrashReporter
import crypto.EncryptedPrefs
import crypto.KeyEncryptionScheme
import crypto.MasterKeyStore
import crypto.ValueEncryptionScheme
import di.AppComponent
import di.AppInjector
import di.AppListener
import di.CacheLoader
import dispatch.TaggedDispatcher
import errors.ExceptionWhitelist
import factory.RegistryFactory
import lifecycle.AppLifecycleObserver
import maps.HttpHandlerBuilder
import maps.HttpRequestHandler
import maps.MapsApiContext
import registry.ListenerRegistry
import app.address.AddressRepository
import setup.AppInitializer
import setup.ContextInitializer
import setup.RequestInterceptor

/**
 * Application entry point. It supplies the dependency component and observes process lifecycle
 * events.
 */
class DawakApplication : Application(), LifecycleObserver, ComponentProvider {
    val componentHolder = AppComponentHolder(TaggedDispatcher(this, 16))




    lateinit var sharedPrefManager: g1_2
    lateinit var sessionStore: AddressRepository
    lateinit var appManager: AppManager

    var isInjected = false

    var hasMigrated = false
    val lifecycleObserver = AppLifecycleObserver(this, 2)

    var progressHud: f_2? = null
    var mapsClient: MapsApiContext? = null

    /**
     * The isInjected guard assigns the dependency fields only once, but super.onCreate() runs on
     * every call, so call this only from onCreate.
     */
    fun injectDependencies() {
        if (!isInjected) {
            isInjected = true
            val appComponent = componentHolder.component() as AppInjector as AppComponent
            appManager = appComponent.appManagerProvider.get()
            sessionStore = appComponent.addressRepository()
            sharedPrefManager = appComponent.sharedPrefManager()
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()

        // Starts the background cache load only when the cache holds no entries yet.
        if (DataCache.entries.isEmpty()) {
            CoroutineLauncher.launch(
                CacheLoader(
                    this,
                    null
                )
            )
        }
        val app = this


        // font
        try {
            // Replaces the static Typeface.SERIF by reflection, so anything asking for serif gets
            // this asset font. On failure the stack trace is printed and the default font stays.
            val myTypeface = Typeface.createFromAsset(app.applicationContext.assets, "fonts/roboto_black.ttf")
            val serif = Typeface::class.java.getDeclaredField("SERIF")
            serif.isAccessible = true
            serif.set(null, myTypeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        N.i.f.a(lifecycleObserver)
        Places.initialize(this, getString(R.string.google_maps_api_key))


        // One Signal start
        m1_2.i0 = 7
        m1_2.h0 = 1
        registerActivityLifecycleCallbacks(activityCallbacks)

        registerActivityLifecycleCallbacks(AppUtils.lifecycleCallbacks)



        ContextInitializer.initialize(applicationContext)
        AppInitializer.initialize(this, null)
        // setup OneSignal init
        m1_2.C(this)
        m1_2.R("YOUR_ONESIGNAL_APP_ID")

        val context = m1_2.b
        val osGroupDevice: N0_2? = if (context == null) {
            m_2.f("OneSignal.initWithContext has not been called. Could not get OSDeviceState")
            null
        } else {
            N0_2(m1_2.o(context), m1_2.m(m1_2.b), m1_2.l(m1_2.b), m1_2.n(m1_2.b))
        }
        // Without a device state, the rest of onCreate is skipped: no player id, listeners,
        // preference migration, device id or maps client.
        if (osGroupDevice == null) {
            return
        }
        val playerId = osGroupDevice.b as String?
        if (playerId != null) {
            val prefManager = appManager
            prefManager.preferenceStore.securePrefs.edit { putString("onesignal_player_id", playerId) }
        }

        m1_2.e {
        }
        m1_2.l = object : m1_2.b {
            override fun remoteNotificationReceived(context: Context?, e: E0?) {
                e.toString()
            }
        }

        if(m1_2.m){
            m1_2.i()
        }
        // Reading value builds the registry on first use. The lazy property is declared below but
        // is set in the constructor, before onCreate runs.
        listenerRegistry.value.listeners.add(AppListener(this, 0))


        // Generate or retrieve encryption key
        val masterKeyAlias = MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_KEY_SPEC)


        val oldPrefs = getSharedPreferences("Dawak", MODE_PRIVATE)
        val newPrefs = EncryptedPrefs.create(
            "Dawak_New",
            masterKeyAlias,
            this,
            KeyEncryptionScheme.AES256_SIV,
            ValueEncryptionScheme.AES256_GCM
        )

        val oldPrefsCommon = getSharedPreferences("Dawak_Common", MODE_PRIVATE)
        val newPrefsCommon = EncryptedPrefs.create(
            "Dawak_Common_New",
            masterKeyAlias,
            this,
            KeyEncryptionScheme.AES256_SIV,
            ValueEncryptionScheme.AES256_GCM
        )

        val newPrefsShared = EncryptedPrefs.create(
            "Dawak_Shared",
            masterKeyAlias,
            this,
            KeyEncryptionScheme.AES256_SIV,
            ValueEncryptionScheme.AES256_GCM
        )
        val oldPrefsShared = PreferenceManager.getDefaultSharedPreferences(this)

        try {
            // The flag is written before anything is copied. If copying throws partway, the next
            // start sees the flag and does not try again; the exception is only recorded.
            if (!newPrefsShared.contains("isMigrated")) {
                newPrefsShared.edit { putBoolean("isMigrated", true) }
                AppUtils.migratePreferences(oldPrefsShared, newPrefsShared)
                AppUtils.migratePreferences(oldPrefs, newPrefs)
                AppUtils.migratePreferences(oldPrefsCommon, newPrefsCommon)
                // Clearing Shared Preferences
                oldPrefsShared.edit { clear() }
                oldPrefs.edit { clear() }
                oldPrefsCommon.edit { clear() }
                // Completion is recorded through the crash reporter's exception channel.
                CrashReporter.getInstance().recordException(Exception("Migration completed"))
            }
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }


        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)


        val prefs = sharedPrefManager
        // A null ANDROID_ID throws here and ends onCreate before the maps client is created.
        androidId!!
        try {
            println("DEVICE_ID $androidId")

            (prefs.c as EncryptedPrefs).edit { putString("DEVICE_ID", androidId) }

        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
        try {
            // Any failure reading or parsing the stored "user" value is recorded and does not stop
            // startup.
            val userId: LoginResponse? = i_2().b(
                LoginResponse::class.java,
                appManager.preferenceStore.prefs.getString("user", null)
            )
            CrashReporter.getInstance().log(
                "$androidId ${userId?.email}"
            )


        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
        val whitelistedExceptions = ExceptionWhitelist()
        // The whitelist with this exception type is passed to the maps context built below.
        whitelistedExceptions.add(OverQueryLimitException::class.java)
        val apiKey = getString(R.string.google_maps_api_key)
        val interceptor = RequestInterceptor()
        val clientBuilder = HttpHandlerBuilder()
        val okHttpClient = clientBuilder.httpBuilder.build()
        val api = HttpRequestHandler(okHttpClient, clientBuilder.executor)
         // Stays null when onCreate returned early or threw before reaching this line.
         mapsClient = MapsApiContext(api, apiKey, whitelistedExceptions, interceptor)
    }

    override fun component(): Any {
        return componentHolder.component()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnteredForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnteredBackground() {
    }


    val listenerRegistry: Lazy<ListenerRegistry> = lazy(RegistryFactory(this, 25))
    val activityCallbacks = ActivityCallbacks(this, 2)

}
