/*
 * Requests an OTP behind a labelled progress indicator. On success it starts the countdown from
 * the returned expiry, defaulting to 60, and shows a translated hint pointing to e-mail for the
 * e-mail verification flow and to the phone otherwise. Error results show the server message,
 * exceptions are recorded in Crashlytics, and progress is hidden in every case.
 */
package app.otp

import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.ui.auth.fragments.otp.OtpViewModel
import app.remote.UserRepository
import app.api.ResultStatus
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter

class SendOtpAction(
    private val viewModel: OtpViewModel,
    private val request: CreateOTP
) {
    suspend fun execute() {
        try {
            viewModel.showProgress("Requesting OTP")
            val result = (viewModel.repository as UserRepository).requestOtp(request)
            if (result.status == ResultStatus.SUCCESS) {
                val data = result.data?.data
                val expiry = data?.otpExpiryTime?.toInt() ?: 60
                viewModel.startCountdown(expiry)
                // Every other flow type, signup included, gets the phone hint.
                if (viewModel.otpType == OtpFlowType.ON_EMAIL_VERIFICATION) {
                    viewModel.showMessage(viewModel.translate("toast_msg_check_otp_email") + " ")
                } else {
                    viewModel.showMessage(viewModel.translate("toast_msg_check_otp_phone") + " ")
                }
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
