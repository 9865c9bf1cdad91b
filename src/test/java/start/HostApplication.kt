package start

import ae.torvevik.dawak.DawakApplication
import android.provider.Settings
import com.google.firebase.FirebaseApp

/**
 * The app under Robolectric, its host here. Android runs the manifest's providers before
 * Application.onCreate; Robolectric runs them after (robolectric#8461), so this does first what
 * FirebaseInitProvider does on a device, and gives the device the ANDROID_ID every device has, then
 * the app's own onCreate. Activities get an activity context with its display, as on a device
 * (Robolectric's robolectric.createActivityContexts), which Activity.getDisplay needs.
 */
class HostApplication : DawakApplication() {
    override fun onCreate() {
        System.setProperty("robolectric.createActivityContexts", "true")
        DeviceKeyStore.install()
        FirebaseApp.initializeApp(this)
        Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        super.onCreate()
    }
}
