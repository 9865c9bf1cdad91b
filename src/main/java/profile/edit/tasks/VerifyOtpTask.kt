/*
 * Builds a VerifyOTP request from the email input when the type is EMAIL and from the formatted
 * phone input otherwise, pairing it with the entered code or an empty string. A SUCCESS result
 * posts ProfileVerified for the type, and an ERROR result shows its message. The OTP field is
 * cleared and progress hidden in finally, whether the call succeeds, fails or throws.
 */
package profile.edit.tasks

import ae.torvevik.dawak.model.schema.auth.VerifyOTP
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import app.ui.state.Event
import helpers.ContextHelper

// Verify OTP
class VerifyOtpTask(
    private val viewModel: EditProfileViewModel,
    private val updateType: ContactType
) {
    suspend fun run() {
        try {
            viewModel.showBlankProgress()
            val verifyOtpRequest = if (updateType == ContactType.EMAIL) {
                VerifyOTP(
                    viewModel.emailInput.value.toString(),
                    viewModel.otpInput.value
                        ?: ""
                )
            } else {
                VerifyOTP(
                    ContextHelper.formatPhoneNumber(viewModel.phoneInput.value),
                    viewModel.otpInput.value
                        ?: ""
                )
            }
            val result = viewModel.remoteDataSource.verifyOtp(
                verifyOtpRequest,
                null
            )
            if (result.status == ResultStatus.SUCCESS) {
                viewModel.mutableResult.value = Event(ProfileVerified(updateType))
            }
            // Separate checks rather than else-if; any other status changes nothing but the
            // cleanup.
            if (result.status == ResultStatus.ERROR) {
                viewModel.showError(result.message.toString())
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.otpInput.postValue("")
            viewModel.hideProgress()
        }
    }
}
