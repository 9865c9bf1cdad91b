/*
 * Requests an OTP for the given input; on success it starts the expiry timer and posts OtpSent,
 * and on an error result it shows the message and posts Keys.defaultValue. Exceptions go to
 * Crashlytics, and the progress shown at the start is hidden in finally.
 */
package profile.edit.tasks

import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.ui.home.manager_profile.edit_profile.EditProfileViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event

// Send OTP - API call
class SendOtpTask(
    private val viewModel: EditProfileViewModel,
    private val input: String,
    private val updateType: ContactType
) {
    suspend fun run() {
        // Clears any earlier code before a new one is requested.
        viewModel.otpInput.postValue("")
        viewModel.showProgress("")
        try {
            val result = viewModel.remoteDataSource.createOtp(CreateOTP(input))
            if (result.status == ResultStatus.SUCCESS) {
                // Falls back to 3600 when the response carries no expiry time
                val otpExpiry = result.data?.data?.otpExpiryTime?.toInt() ?: 3600
                viewModel.startOtpTimer(otpExpiry)
                viewModel.mutableResult.value = Event(OtpSent(updateType))
            } else if (result.status == ResultStatus.ERROR) {
                viewModel.showError(result.message.toString())
                viewModel.mutableResult.value = Event(Keys.defaultValue)
            }
        } catch (e: Exception) {
            CrashReporter.getInstance().recordException(e)
        } finally {
            viewModel.hideProgress()
        }
    }
}
