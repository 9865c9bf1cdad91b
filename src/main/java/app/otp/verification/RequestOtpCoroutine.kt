/*
 * Asks the repository to create an OTP for phoneNumber and patientId and starts the countdown with
 * the returned otpExpiryTime. Unlike recreateOtpFlow there is no 60-second default: a null
 * response or data leaves the countdown unstarted. ERROR shows its message and exceptions are only
 * recorded.
 */
package app.otp.verification

import ae.torvevik.dawak.model.schema.home.ReVerifyOtpCreate
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.BaseViewModel.Companion.showBlankProgress

suspend fun PhoneOtpViewModel.requestOtpFlow() {
    showBlankProgress()
    try {

        val resendOtpRequest =
            ReVerifyOtpCreate(phoneNumber, patientId.toString())
        val result = repository.verifyCreateOtp(resendOtpRequest)

        if (result.status == ResultStatus.SUCCESS) {
            val response = result.data
            response?.let {
                val data = it.data
                data?.let {
                    startCountdown(it.otpExpiryTime)

                }
            }
        }
        if (result.status == ResultStatus.ERROR) {
            showError(result.message.toString())
        }
    } catch (ex: Exception) {

        CrashReporter.getInstance().recordException(ex)
    } finally {

        hideProgress()
    }
}
