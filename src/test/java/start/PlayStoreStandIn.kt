package start

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.android.play.core.install.model.AppUpdateType
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Play Store's side of the in-app update check, which needs the Play Store app: the app's
 * AppUpdateManagerFactory hands out Play Core's own FakeAppUpdateManager. [newerVersion] (or the
 * system property start.storeVersion) is the version code the store reports as available for an
 * immediate update; 0 reports none. Applied with @Config(shadows = [PlayStoreStandIn::class],
 * instrumentedPackages = ["com.google.android.play.core.appupdate"]).
 */
@Implements(AppUpdateManagerFactory::class)
class PlayStoreStandIn {
    companion object {
        @JvmField
        var newerVersion = System.getProperty("start.storeVersion", "0").toInt()

        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context).apply {
            if (newerVersion > 0) setUpdateAvailable(newerVersion, AppUpdateType.IMMEDIATE)
        }
    }
}
