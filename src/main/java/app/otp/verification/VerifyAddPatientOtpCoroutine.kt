/*
 * Verifies an add-patient OTP and emits a one-shot Event telling whether the patient is already
 * linked to a user or is new. ERROR shows the server message, exceptions reach only the crash
 * reporter, and finally hides the progress in every case.
 */
package app.otp.verification

import ae.torvevik.dawak.model.schema.auth.VerifyOtpResponse
import ae.torvevik.dawak.model.schema.home.VerifyAddPatientOTP
import ae.torvevik.dawak.ui.home.otp.PhoneOtpViewModel
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event

suspend fun PhoneOtpViewModel.verifyAddPatientOtpFlow() {
    try {
        showProgress("Verifying OTP")
        val verifyOTP = VerifyAddPatientOTP(
            phoneNumber,
            otpLiveData.value ?: "",
            patientId
        )
        val result = repository.verifyAddPatientOtp(verifyOTP)
        if (result.status == ResultStatus.SUCCESS) {
            val response = result.data
            // The safe cast gives null both for an absent payload and for one of another type.
            val data = response?.data as? VerifyOtpResponse

            if (data == null) {
                showError("Unable to verify OTP")
            } else if (data.isLinkWithDiffUser || data.isLinkWithSameUser) {

                // Either flag alone is enough: for example, different=false and same=true still
                // yields LinkedPatient carrying both flags.
                mutableResult.value = Event(
                    LinkedPatient(
                        data.patientId,
                        data.isLinkWithDiffUser,
                        data.isLinkWithSameUser
                    )
                )
            } else {

                mutableResult.value = Event(
                    NewPatient(data.patientId)
                )

            }
        }
        if (result.status == ResultStatus.ERROR) {
            showError(result.message.toString())
        }
    } catch (ex: Exception) {

        // Exceptions are recorded without a user-facing error.
        CrashReporter.getInstance().recordException(ex)
    } finally {

        hideProgress()
    }
}
