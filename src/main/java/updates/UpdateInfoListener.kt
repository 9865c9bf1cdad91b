package updates

import app.log.AppLogger
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Logs the store's update information for the forced-update check.
 */
class UpdateInfoListener(private val kind: Int) : OnSuccessListener<AppUpdateInfo> {
    override fun onSuccess(info: AppUpdateInfo) {
        AppLogger.debug("FORCE_UPDATE", "availableVersionCode: ${info.availableVersionCode()}")
    }
}
