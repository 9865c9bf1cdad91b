/*
 * Asks the remote data source to log out and, if that returns, posts a LoggedOut event; any
 * exception is recorded to Crashlytics, and progress is hidden in every case.
 */
package profile.edit.tasks

import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event

// Logs out and posts the logged-out event
class ResendOtpTask(
    private val viewModel: EditProfileViewModel
) {
    suspend fun run() {
        try {
            viewModel.remoteDataSource.logout()
            viewModel.mutableResult.value = Event(LoggedOut)
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.hideProgress()
        }
    }
}
