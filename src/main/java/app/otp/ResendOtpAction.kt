/*
 * Requests a fresh OTP through the view model's repository behind a blank progress overlay,
 * restarting the countdown on success and showing the server message on error. Exceptions are
 * recorded in Crashlytics rather than rethrown, and the finally block hides progress on every
 * path.
 */
package app.otp

import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import app.remote.UserRepository
import app.api.ResultStatus
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class ResendOtpAction(
    private val viewModel: OtpViewModel,
    private val request: CreateOTP
) {
    suspend fun execute() {
        try {
            viewModel.showBlankProgress()
            val result = (viewModel.repository as UserRepository).requestOtp(request)
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                // Expiry falls back to 60 when the response, its data or the expiry field is null.
                val expiry = data?.otpExpiryTime?.toInt() ?: 60
                viewModel.startCountdown(expiry)
            }
            if (result.status == ResultStatus.ERROR) {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.hideProgress()
        }
    }
}
