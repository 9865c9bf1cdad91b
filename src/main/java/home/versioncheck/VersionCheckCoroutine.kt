package home.versioncheck

import ae.torvevik.dawak.ui.home.repositories.HomeViewModel
import android.app.Application
import appupdate.UpdateRequired
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import kotlinx.coroutines.tasks.await

/**
 * Asks the store whether a newer version of the app is out; when one is and it may be installed
 * as an immediate update, posts UpdateRequired as the view model's result. Without the store (or
 * on any failure) nothing is posted.
 */
class VersionCheckCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        try {
            val manager = AppUpdateManagerFactory.create(viewModel.getApplication<Application>())
            val info = manager.appUpdateInfo.await()
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                viewModel.emitResult(UpdateRequired)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        }
    }
}
