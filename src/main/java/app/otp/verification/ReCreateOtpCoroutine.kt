/*
 * Asks the repository to recreate an OTP for the view model's phoneNumber and patientId, then
 * restarts the countdown with the returned expiry. A failed status shows its message, an exception
 * is only recorded, and finally always hides the progress.
 */
package app.otp.verification

import ae.torvevik.dawak.model.schema.home.ReCreateOTP
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun PhoneOtpViewModel.recreateOtpFlow() {
    showBlankProgress()
    try {
        val createOTP = ReCreateOTP(phoneNumber, patientId)
        val result = repository.recreateOtp(createOTP)
        if (result.status == ResultStatus.SUCCESS) {
            val response = result.data
            val otpData = response?.data
            // A missing response, missing data or null otpExpiryTime all fall back to 60 seconds.
            val seconds = if (response != null && otpData != null) {
                otpData.otpExpiryTime?.toInt() ?: 60
            } else {
                60
            }
            startCountdown(seconds)
        } else {
            showError(result.message.toString())
        }
    } catch (ex: Exception) {
        CrashReporter.getInstance().recordException(ex)
    } finally {
        hideProgress()
    }
}
