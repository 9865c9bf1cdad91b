/*
 * Sends the view model's three password fields to the repository, then either posts a navigation
 * event or shows the server message.
 */
package settings

import ae.torvevik.dawak.model.schema.auth.ChangePasswordRequest
import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.remote.UserRepository
import app.ui.state.Event

suspend fun changePassword(viewModel: SettingsViewModel) {
    try {
        // Each field is force-unwrapped, so a null field throws before any request is made and
        // ends in the catch below.
        val response = (viewModel.repository as UserRepository).changePassword(
            ChangePasswordRequest(
                currentPassword = viewModel.currentPassword.value!!,
                newPassword = viewModel.newPassword.value!!,
                confirmNewPassword = viewModel.confirmPassword.value!!
            )
        )
        if (response.status == ResultStatus.SUCCESS)
            viewModel.navigationEvent.value = Event(SettingsEvent.PASSWORD_CHANGED)
        else
            viewModel.showMessage(response.message.toString())
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        // Runs after success, failure and exception alike, so the dialog closes in every case.
        viewModel.dismissDialog()
    }
}
