/*
 * Sends a reset-password request through safeApiCall and turns the result into either a
 * PasswordUpdated event or a message. The body takes its user name and token from the view model,
 * with errorMessage used as the new password and successMessage as the confirmation.
 * SubmitResetJob is a suspend lambda that only calls runSubmitReset.
 */
package app.resetpassword

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import ae.torvevik.dawak.model.schema.auth.ResetPasswordRequest
import ae.torvevik.dawak.ui.auth.fragments.reset_password.ResetPasswordViewModel
import app.api.ResultStatus
import app.remote.ResetPasswordCall
import app.remote.UserRepository
import app.ui.base.hideProgress
import app.ui.state.Event
import resetpassword.PasswordUpdated as ResetSubmittedAction
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

internal suspend fun runSubmitReset(viewModel: ResetPasswordViewModel) {
    try {
        viewModel.hideProgress()

        val body = ResetPasswordRequest(
            userName = viewModel.userNameForOtp,
            newPassword = viewModel.errorMessage.value.orEmpty(),
            confirmPassword = viewModel.successMessage.value.orEmpty(),
            token = viewModel.updatePasswordToken,
        )

        // If authRepository is not a UserRepository, this cast throws; the exception is caught
        // below, recorded and shown as a message.
        val repository = viewModel.authRepository as UserRepository
        val response = repository
            .safeApiCall(
                apiCall = { ResetPasswordCall(repository, body)() },
                networkUtils = repository.networkUtils,
            )

        // Any status other than SUCCESS or ERROR is ignored.
        when (response.status) {
            ResultStatus.SUCCESS -> viewModel.uiEvent.value = Event(ResetSubmittedAction)
            ResultStatus.ERROR -> viewModel.showMessage(response.message.toString())
            else -> Unit
        }
    } catch (e: CancellationException) {
        // CancellationException is itself an Exception, so it is rethrown here so that the catch
        // below does not swallow cancellation.
        throw e
    } catch (e: Exception) {
        CrashReporter.getInstance().recordException(e)
        viewModel.showMessage(e.message.toString())
    } finally {
        // dismissDialog runs after success, error, exception and cancellation alike.
        viewModel.dismissDialog()
    }
}

/**
 * Submits the reset of a signed-in user's password, as the block ResetPasswordBindingImpl
 * launches in the view model's scope; completion is the continuation slot of the launch call and
 * goes unused.
 */
class SubmitResetJob(
    private val viewModel: ResetPasswordViewModel,
    completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = runSubmitReset(viewModel)
}
