/*
 * Logs out through the repository and reports the result through the view model, and
 * SettingsActionCoroutine wraps the call so that a dialog binding can launch it as a coroutine
 * block.
 */
package settings

import ae.torvevik.dawak.ui.home.manager_profile.settings.SettingsViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.remote.UserRepository
import app.ui.state.Event
import app.ui.state.ErrorState as TextMessage
import app.ui.base.hideProgress

suspend fun settingsAction(viewModel: SettingsViewModel) {
    // hideProgress runs before the repository request is sent, not after it returns.
    viewModel.hideProgress()
    try {
        val response = (viewModel.repository as UserRepository).logout()
        if (response.status == ResultStatus.SUCCESS) {
            viewModel.navigationEvent.value = Event(SettingsEvent.LOGGED_OUT)
            // The navigation event is posted before the message, and a null message is sent as
            // empty text.
            viewModel.messageEvent.value = Event(TextMessage(response.message ?: ""))
        } else {
            viewModel.showMessage(response.message.toString())
        }

    } catch (e: Exception) {
        // The error is only recorded, and the user sees no message.
        FirebaseCrashlytics.getInstance().recordException(e)
    } finally {
        viewModel.dismissDialog()
    }
}

/**
 * The delete-account dialog's confirm click, launched by its binding in the view model's scope:
 * runs settingsAction. The continuation argument is unused.
 */
class SettingsActionCoroutine(
    private val viewModel: SettingsViewModel,
    completion: kotlin.coroutines.Continuation<*>?
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        settingsAction(viewModel)
    }
}
