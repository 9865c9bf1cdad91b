/*
 * Flips the notification setting on the server, and updates notificationEnabled only from the
 * value the server returns.
 */
package settings

import ae.torvevik.dawak.model.schema.home.NotificationSettingOnOffRequest
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.remote.UserRepository

suspend fun toggleNotification(viewModel: SettingsViewModel) {
    try {
        // Requests the opposite of the current state, so true sends false, and a null current
        // value throws into the catch below.
        val newValue = !viewModel.notificationEnabled.value!!
        val request = NotificationSettingOnOffRequest(newValue)
        val response = (viewModel.repository as UserRepository).updateNotificationSetting(request)
        if (response.status == ResultStatus.SUCCESS) {
            // With no nested data in the response, notificationEnabled keeps its old value even on
            // success.
            response.data?.data?.let { data ->
                viewModel.notificationEnabled.value = data.isNotificationOn
            }
        } else {
            viewModel.showMessage(response.message.toString())
        }
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        viewModel.dismissDialog()
    }
}
