/*
 * Re-verifies the entered OTP for phoneNumber and patientId and publishes an outcome chosen by
 * otpFlow. Phone-number re-verification sets an Event on mutableResult directly, the other named
 * flow goes through publishResult, and any other flow publishes nothing on success.
 */
package app.otp.verification

import ae.torvevik.dawak.model.schema.home.ReVerifyOtpRequest
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event

suspend fun PhoneOtpViewModel.reVerifyOtpFlow() {
    try {
        showProgress("Verifying OTP")

        // If patientId or the OTP value is null, toString() sends the text "null" rather than
        // failing.
        val verifyOTP = ReVerifyOtpRequest(
            phoneNumber,
            patientId.toString(),
            otpLiveData.value.toString()
        )

        val result = repository.reverifyPatientOtp(verifyOTP)

        if (result.status == ResultStatus.SUCCESS) {

            if (otpFlow == OtpFlow.RE_VERIFY_USER_PHONE_NUMBER) {
                mutableResult.value = Event(OtpAction.PHONE_NUMBER_VERIFIED)
            } else if (otpFlow == OtpFlow.VERIFY_OTP_DUBAI_FARACY) {
                publishResult(OtpAction.DUBAI_FARACY_VERIFIED)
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
