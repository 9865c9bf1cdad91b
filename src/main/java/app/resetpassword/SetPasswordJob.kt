package app.resetpassword

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import app.api.ResultStatus
import app.ui.base.hideProgress
import app.ui.state.Event
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.util.ResponseUtils
import resetpassword.PasswordSet as PasswordSetAction

internal suspend fun runSetPassword(viewModel: ResetPasswordViewModel) {
    try {
        viewModel.hideProgress()

        val body = SetPasswordRequest(
            userName = viewModel.userNameForOtp,
            newPassword = viewModel.errorMessage.value.toString(),
            confirmPassword = viewModel.successMessage.value.orEmpty(),
            token = viewModel.updatePasswordToken,
        )

        val response = viewModel.sessionManager(body, viewModel.isButtonEnabled.value)
        // Success is decided by ResponseUtils; only an error status shows a message, so other
        // failures stay silent.
        if (ResponseUtils.isSuccess(response)) {
            viewModel.uiEvent.value = Event(PasswordSetAction())
        } else if (response.status == ResultStatus.ERROR) {
            viewModel.showMessage(response.message.toString())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        viewModel.showMessage(e.message.toString())
    } finally {
        // Runs even after an exception.
        viewModel.dismissDialog()
    }
}

/**
 * Sets the new password of the account signing up or recovering it, as the block
 * ResetPasswordBindingImpl launches in the view model's scope; completion is the continuation
 * slot of the launch call and goes unused.
 */
class SetPasswordJob(
    private val viewModel: ResetPasswordViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSetPassword(viewModel)
}
