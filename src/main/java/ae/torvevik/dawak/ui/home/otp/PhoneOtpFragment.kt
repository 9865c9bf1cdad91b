/*
 * Fragment for entering a phone OTP. It copies the flow, phone number, patient id and expiry from
 * its arguments into PhoneOtpViewModel and shows a heading with the number. Depending on the flow,
 * it then starts the countdown or requests a code. Result events from the view model are handed to
 * CancelUiCreator with 1.
 */
package ae.torvevik.dawak.ui.home.otp

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.OtpBinding
import app.otp.verification.OtpFlow
import app.ui.callbacks.CancelUiCreator

@AndroidEntryPoint
class PhoneOtpFragment : Hilt_PhoneOtpFragment<OtpBinding>() {

    private val viewModel: PhoneOtpViewModel by viewModels()

    override fun bindArguments() {
        with(getBinding()) {
            this.viewModel = this@PhoneOtpFragment.viewModel
            lifecycleOwner = this@PhoneOtpFragment
        }

        arguments?.let{bundle ->
            // OTP Flow
            with(viewModel){
                with(bundle) {
                    // OTP FLOW
                    otpFlow = OtpFlow.valueOf(getString("OTP_FLOW")!!)
                    when (otpFlow) {
                        OtpFlow.RE_VERIFY_USER_PHONE_NUMBER, OtpFlow.PATIENT_ADD -> {
                            // Only these two flows start the countdown here, at 60 seconds when
                            // OTP_EXPIRY is absent.
                            startCountdown(getInt("OTP_EXPIRY",60))

                            phoneNumber = getString("PHONE","")
                            // A number of five characters or fewer leaves the heading and phone
                            // fields unchanged.
                            if(phoneNumber.isNotEmpty() && phoneNumber.length > 5){
                                // The left-to-right mark keeps the number's digits in order when
                                // the heading text runs right to left.
                                headingLiveData.value = "${translate("enter_otp_heading_phone")} \u200E${phoneNumber}"
                                phoneLiveData.value = phoneNumber
                            }
                            // Patient Id
                            patientId = bundle.getInt("PATIENT_ID")
                        }
                        OtpFlow.REQUEST_FOR_ACCESS,
                        OtpFlow.CREATE_LINKED_ACCOUNT -> {
                            phoneNumber = getString("PHONE","")
                            if(phoneNumber.isNotEmpty() && phoneNumber.length > 5){
                                headingLiveData.value = "${translate("enter_otp_heading_phone")} \u200E${phoneNumber}"
                                phoneLiveData.value = phoneNumber
                            }
                            // Patient Id
                            patientId = bundle.getInt("PATIENT_ID")
                            requestOtpCode()
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    override fun observeViewModel() {
        // observe BaseViewModel data
        observe(viewModel)
        viewModel.result.observe(this) { CancelUiCreator(this, 1)(it) }
        // observe OTPViewModel data
        viewModel.apply {
            result.observe(this@PhoneOtpFragment) { event ->
                when (event?.peekContent()) {
                    else -> {

                    }
                }
            }
        }
    }

}
