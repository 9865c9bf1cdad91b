package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import qa.b_2
import app.remote.UserRepository

suspend fun loadSettingsState(viewModel: SettingsViewModel) {
    try {
        viewModel.notificationEnabled.value = (viewModel.repository as UserRepository).isNotificationOn()
    } catch (e: Exception) {
        b_2.a().b(e)
    } finally {
        // Runs on success and on failure, so the dialog always closes.
        viewModel.dismissDialog()
    }
}
