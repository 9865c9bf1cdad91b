/*
 * Reads the notification setting from the repository into notificationEnabled, records any
 * exception, and then closes the dialog.
 */
package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.remote.UserRepository

suspend fun loadSettingsState(viewModel: SettingsViewModel) {
    try {
        viewModel.notificationEnabled.value = (viewModel.repository as UserRepository).isNotificationOn()
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        viewModel.dismissDialog()
    }
}
