/*
 * Application entry point that, on process start, takes its injected singletons from the component
 * holder, then sets up fonts, the Places and Maps clients, push notifications, analytics and
 * activity tracking. onCreate also moves three plain preference stores into encrypted ones once,
 * guarded by a flag, and stores the device id and push player id. injectDependencies must run
 * first because appManager, sessionStore and sharedPrefManager are lateinit and later steps read
 * them. A connectivity listener shares hasMigrated and progressHud with the rest of the class,
 * clearing the flag and hiding the HUD when the connection drops.
 */
package ae.torvevik.dawak

import dagger.hilt.android.internal.managers.ApplicationComponentManager as AppComponentHolder
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.provider.Settings
import androidx.core.content.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import app.ui2.LabelTranslator
import callbacks.ActivityCallbacks
import com.google.android.gms.internal.measurement.g1_2
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.google.maps.errors.OverQueryLimitException
import com.kaopiz.kprogresshud.KProgressHUD
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.OSDeviceState
import com.onesignal.OneSignal
import ae.torvevik.dawak.utils.NotificationOpenedRouter
import dagger.hilt.internal.GeneratedComponentManager
import app.common2.SessionStore as AppManager
import app.common2.AppMessenger as AppUtils
import kotlinx.coroutines.GlobalScope
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import androidx.security.crypto.EncryptedSharedPreferences as EncryptedPrefs
import androidx.security.crypto.EncryptedSharedPreferences.PrefKeyEncryptionScheme as KeyEncryptionScheme
import androidx.security.crypto.MasterKeys as MasterKeyStore
import androidx.security.crypto.EncryptedSharedPreferences.PrefValueEncryptionScheme as ValueEncryptionScheme
import di.AppComponent
import di.AppInjector
import di.loadAppLabels
import dispatch.TaggedDispatcher
import com.google.maps.internal.ExceptionsAllowedToRetry as ExceptionWhitelist
import lifecycle.AppLifecycleObserver
import com.google.maps.OkHttpRequestHandler.Builder as HttpHandlerBuilder
import kotlinx.coroutines.launch
import com.google.maps.GeoApiContext as MapsApiContext
import network.NetworkMonitor as ListenerRegistry
import app.address.AddressRepository
import com.facebook.appevents.AppEventsLogger
import com.facebook.FacebookSdk
import com.google.maps.metrics.NoOpRequestMetricsReporter as RequestInterceptor

open class DawakApplication : Application(), LifecycleObserver, GeneratedComponentManager<Any> {
    /**
     * Wraps the generated dependency component; both generatedComponent() and injectDependencies
     * read it, and as a field initializer it exists before onCreate runs.
     */
    val componentHolder = AppComponentHolder(TaggedDispatcher(this, 16))




    lateinit var sharedPrefManager: g1_2
    lateinit var sessionStore: AddressRepository
    lateinit var appManager: AppManager

    /**
     * Set before the fields are assigned, so a repeated call to injectDependencies skips
     * assignment.
     */
    var isInjected = false

    /**
     * Reset to false by the connectivity listener registered in onCreate whenever the connection
     * is lost.
     */
    var hasMigrated = false
    val lifecycleObserver = AppLifecycleObserver(this, 2)

    /**
     * Dismissed by the connectivity listener when the connection is lost while it is showing.
     */
    var progressHud: KProgressHUD? = null
    /**
     * Built at the end of onCreate and null until then.
     */
    var mapsClient: MapsApiContext? = null

    /**
     * Fills the three lateinit fields from the generated component; onCreate calls it first
     * because later steps read appManager and sharedPrefManager.
     */
    fun injectDependencies() {
        if (!isInjected) {
            isInjected = true
            val appComponent = componentHolder.generatedComponent() as AppInjector as AppComponent
            appManager = appComponent.sessionStore.get() as AppManager
            sessionStore = appComponent.createRepository()
            sharedPrefManager = appComponent.createSecureStorage()
        }
        super.onCreate()
    }

    override fun onCreate() {
        injectDependencies()

        // Labels load in a background coroutine only when none are held yet; onCreate does not
        // wait for them to finish.
        if (LabelTranslator.labelsByScreen.isEmpty()) {
            GlobalScope.launch {
                loadAppLabels()
            }
        }
        val app = this


        // font
        try {
            // Replaces the static Typeface.SERIF through reflection with the bundled Roboto Black
            // font, so text asking for the serif family gets it; on any failure the trace is
            // printed and the default stays.
            val myTypeface = Typeface.createFromAsset(app.applicationContext.assets, "fonts/roboto_black.ttf")
            val serif = Typeface::class.java.getDeclaredField("SERIF")
            serif.isAccessible = true
            serif.set(null, myTypeface)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Registers the process-wide observer so it receives foreground and background events for
        // the whole app rather than one activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        Places.initialize(this, getString(R.string.google_maps_api_key))


        // One Signal start
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE)
        // activityCallbacks is declared further down, but field initializers run at construction,
        // so it is already set when onCreate registers it.
        registerActivityLifecycleCallbacks(activityCallbacks)

        registerActivityLifecycleCallbacks(AppUtils.activityTracker)



        FacebookSdk.sdkInitialize(applicationContext)
        AppEventsLogger.activateApp(this, null)
        // setup OneSignal init
        OneSignal.initWithContext(this)
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID")

        val osGroupDevice: OSDeviceState? = OneSignal.getDeviceState()
        // Without a device state, no player id is stored; the rest of onCreate still runs.
        val playerId = osGroupDevice?.userId
        // The id is written under onesignal_player_id on each start where it is available,
        // replacing the earlier value.
        if (playerId != null) {
            val prefManager = appManager
            prefManager.preferenceManager.commonPrefs.edit { putString("onesignal_player_id", playerId) }
        }

        OneSignal.setNotificationWillShowInForegroundHandler {
        }
        // Each opened notification, which may be null, is passed to NotificationOpenedRouter with
        // the application as context.
        OneSignal.setNotificationOpenedHandler(object : OneSignal.OSNotificationOpenedHandler {
            override fun notificationOpened(e: OSNotificationOpenedResult?) {
                e.toString()
                NotificationOpenedRouter.open(this@DawakApplication, e)
            }
        })
        // Reading value creates the lazy registry here on first use. The listener gets a connected
        // flag; on false it clears hasMigrated and dismisses the HUD only if it is showing.
        listenerRegistry.value.listeners.add { connected -> if (!connected) { hasMigrated = false; if (progressHud?.isShowing == true) progressHud?.dismiss() } }


        // Generate or retrieve encryption key
        val masterKeyAlias = MasterKeyStore.getOrCreate(MasterKeyStore.AES256_GCM_SPEC)


        // Each plain store pairs with an encrypted one under a new name: Dawak to Dawak_New,
        // Dawak_Common to Dawak_Common_New, and the default preferences to Dawak_Shared.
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
            // The flag is written only after copying and clearing finish. If copying throws
            // partway, the exception is recorded and the next start tries again.
            if (!newPrefsShared.contains("isMigrated")) {
                // One isMigrated key in Dawak_Shared governs all three copies, so they run
                // together and the old stores are cleared only after all three copies succeed.
                AppUtils.migratePreferences(oldPrefsShared, newPrefsShared)
                AppUtils.migratePreferences(oldPrefs, newPrefs)
                AppUtils.migratePreferences(oldPrefsCommon, newPrefsCommon)
                // Clearing Shared Preferences
                oldPrefsShared.edit { clear() }
                oldPrefs.edit { clear() }
                oldPrefsCommon.edit { clear() }
                newPrefsShared.edit { putBoolean("isMigrated", true) }
                CrashReporter.getInstance().recordException(Exception("Migration completed"))
            }
        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }


        // ANDROID_ID is read on each start and written to the encrypted store under DEVICE_ID,
        // replacing any earlier value.
        val androidId = Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)


        val prefs = sharedPrefManager
        androidId!!
        try {
            println("DEVICE_ID $androidId")

            (prefs.c as EncryptedPrefs).edit { putString("DEVICE_ID", androidId) }

        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
        try {
            // The stored user JSON is parsed only to log its email beside the device id; with no
            // stored user, getString gives null, Gson returns null, and the log shows null for the
            // email.
            val userId: LoginResponse? = Gson().fromJson(
                appManager.preferenceManager.newPrefs.getString("user", null),
                LoginResponse::class.java
            )
            CrashReporter.getInstance().log(
                "$androidId ${userId?.email}"
            )


        } catch (ex: Exception) {
            CrashReporter.getInstance().recordException(ex)
        }
        // Builds the Maps client so that requests failing with OverQueryLimitException are
        // retried; it uses the same API key string as Places.
        val whitelistedExceptions = ExceptionWhitelist()
        whitelistedExceptions.add(OverQueryLimitException::class.java)
        val apiKey = getString(R.string.google_maps_api_key)
        val interceptor = RequestInterceptor()
        val clientBuilder = HttpHandlerBuilder()
         // Stays null when onCreate threw before reaching this line.
         mapsClient = MapsApiContext.Builder(clientBuilder).apiKey(apiKey).requestMetricsReporter(interceptor).apply { whitelistedExceptions.forEach { setIfExceptionIsAllowedToRetry(it, true) } }.build()
    }

    /**
     * Returns the holder's component; Hilt reaches the app's dependency graph through this method.
     */
    override fun generatedComponent(): Any {
        return componentHolder.generatedComponent()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onEnteredForeground() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onEnteredBackground() {
    }


    /**
     * Created on the first access of value, which happens in onCreate, so applicationContext is
     * ready by then.
     */
    val listenerRegistry: Lazy<ListenerRegistry> = lazy { ListenerRegistry(applicationContext) }
    val activityCallbacks = ActivityCallbacks(this, 2)

}
