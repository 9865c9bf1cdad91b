/*
 * Verifies the entered OTP through the repository, passing along the view model's login response.
 * A successful result becomes a one-shot navigation Event chosen by the flow type's ordinal.
 * Ordinals 1 and 2 emit SignupState or ForgotPasswordState with the OTP user name. Ordinals 0 and
 * 3 either publish USER_EXISTS or store the returned forgot-password token in otpCode and emit
 * VERIFIED. Error results and exceptions clear the status message, and the outer finally hides
 * progress whatever happens.
 */
package app.otp

import ae.torvevik.dawak.model.schema.auth.VerifyOTP
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import app.remote.UserRepository
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.ui.state.Event
import app.ui.state.BaseViewModel.Companion.showBlankProgress
import otp.OtpEvents as OtpNavEvent

class VerifyOtpAction(
    private val viewModel: OtpViewModel,
    private val request: VerifyOTP
) {
    suspend fun execute() {
        try {
            try {
                viewModel.showBlankProgress()
                val result = (viewModel.repository as UserRepository)
                    .verifyOtp(request, viewModel.loginResponse)

                if (result.status == ResultStatus.SUCCESS) {
                    // Dispatch on the declaration position of the flow type; 0 and 3 share one path
                    when (viewModel.otpType.ordinal) {
                        1 -> {
                            val state = SignupState(viewModel.userNameForOtp)
                            viewModel.mutableResult.setValue(Event(state))
                        }
                        2 -> {
                            val state = ForgotPasswordState(viewModel.userNameForOtp)
                            viewModel.mutableResult.setValue(Event(state))
                        }
                        0, 3 -> {
                            val data = result.data?.data
                            // USER_EXISTS needs all three conditions: non-null data, isUserExists
                            // exactly true (null counts as false), and the SIGNUP flow. A
                            // non-SIGNUP flow at ordinal 0 or 3 therefore always reaches VERIFIED.
                            if (data != null && data.isUserExists == true &&
                                viewModel.otpType == OtpFlowType.SIGNUP
                            ) {
                                viewModel.publishResult(OtpNavEvent.USER_EXISTS)
                            } else {
                                // The token is empty when the response carries none, so otpCode is
                                // still overwritten.
                                val token = result.data?.data?.forgotPasswordToken ?: ""
                                viewModel.otpCode = token
                                viewModel.mutableResult.setValue(Event(OtpNavEvent.VERIFIED))
                            }
                        }
                    }
                }
                if (result.status == ResultStatus.ERROR) {
                    viewModel.statusMessage.postValue("")
                    viewModel.showError(result.message.toString())
                }
            } catch (e: Exception) {
                viewModel.statusMessage.postValue("")
                CrashReporter.getInstance().recordException(e)
            }
        } finally {
            viewModel.hideProgress()
        }
    }
}
