/*
 * Runs the OTP screen: initViews reads the flow type, target user name and login response from the
 * arguments, sets the heading, and sends one OTP request per arguments bundle. Results on the view
 * model's result LiveData go to OtpResultHandler, and navigateAfterOtp passes the user name and
 * flow on to the next destination and listens for the sheet's result.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp

import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OtpFragmentBinding
import kotlinx.coroutines.launch
import app.otp.OtpFlowType
import app.otp.OtpResultHandler

@AndroidEntryPoint
class OtpFragment : Hilt_OtpFragment<OtpFragmentBinding>() {
    val viewModel by viewModels<OtpViewModel>()

    /**
     * Argument keys; incoming user names are read under a separate literal key, not USERNAME.
     */
    companion object {
        const val OTP_TYPE = "OTP_TYPE"
        const val OTP_REQUEST_KEY = "OTP_REQUEST_KEY"
        const val USERNAME = "USER_NAME"

        /** Shows a failed verify or resend message on the screen, under the code field. */
        @JvmStatic
        fun showError(fragment: OtpFragment, message: String) {
            fragment.viewModel.statusMessage.value = message
        }
    }

    /**
     * Both branches build the same bundle; only the destination differs, chosen by whether the
     * flow's name is LOGIN.
     */
    fun navigateAfterOtp(userName: String) {
        if (viewModel.otpType.name == "LOGIN") {
            val otpType = viewModel.otpType
            val bundle = Bundle()
            bundle.putString(USERNAME, userName)
            bundle.putString(OTP_TYPE, otpType.name)
            navigateWithArgs(2131363123, bundle)
        } else {
            val otpType = viewModel.otpType
            val bundle = Bundle()
            bundle.putString(USERNAME, userName)
            bundle.putString(OTP_TYPE, otpType.name)
            navigateWithArgs(2131363122, bundle)
        }
        // Registered after navigation; the sheet's result under OTP_REQUEST_KEY says which flow it closed.
        setFragmentResultListener(OTP_REQUEST_KEY) { key, bundle -> OtpResultHandler.sheetClosed(this, key, bundle) }
    }

    override fun initViews() {
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // With no arguments, otpType stays SIGNUP and the name stays empty. With arguments lacking
        // OTP_TYPE, valueOf gets an empty string and throws IllegalArgumentException.
        arguments?.let { bundle ->
            viewModel.otpType = OtpFlowType.valueOf(bundle.getString(OTP_TYPE, ""))
            viewModel.userNameForOtp = bundle.getString("USER_NAME_FOR_OTP", "")

            viewModel.headingText.value = if (viewModel.otpType == OtpFlowType.ON_EMAIL_VERIFICATION) {
                "${viewModel.translate("enter_otp_heading_email")} \u200E${viewModel.userNameForOtp} "
            } else {
                "${viewModel.translate("enter_otp_heading_phone")} \u200E${viewModel.userNameForOtp} "
            }

            // isForgotPassword is true only for FORGET_PASSWORD.
            val otpRequest = CreateOTP(
                userName = viewModel.userNameForOtp,
                isForgotPassword = viewModel.otpType == OtpFlowType.FORGET_PASSWORD
            )

            // Request an OTP for the user, once per screen
            if (!bundle.getBoolean("OTP_REQUESTED", false)) {
                // The flag lives in the arguments bundle, which is saved with the fragment, so a
                // recreated view does not ask for a second OTP.
                bundle.putBoolean("OTP_REQUESTED", true)
                // viewModelScope keeps the request running across view recreation.
                viewModel.viewModelScope.launch {
                    app.otp.SendOtpAction(viewModel, otpRequest).execute()
                }
            }

            // Null when the arguments carry no LOGIN_RESPONSE.
            viewModel.loginResponse = bundle.getParcelable<LoginResponse>("LOGIN_RESPONSE")
        }
    }

    override fun initObservers() {
        bindTitle(viewModel)
        // Registered first: each result goes to one observer.
        viewModel.result.observe(this, OtpResultHandler(this))
        viewModel.result.observe(this) { result ->
        }
    }
}
