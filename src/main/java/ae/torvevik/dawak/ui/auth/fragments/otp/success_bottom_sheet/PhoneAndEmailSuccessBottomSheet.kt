/*
 * Shows the success sheet after an OTP flow and reports which flow it was when closed. initViews
 * copies the OTP_TYPE argument into the view model, and onDismiss sends that type back under
 * OTP_REQUEST_KEY.
 */
package ae.torvevik.dawak.ui.auth.fragments.otp.success_bottom_sheet

import androidx.fragment.app.dismissNow
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.PhoneAndEmailSuccessBaseBinding
import app.databinding.PhoneAndEmailSuccessBinding
import app.otp.OtpFlowType

@AndroidEntryPoint
class PhoneAndEmailSuccessBottomSheet :
    Hilt_PhoneAndEmailSuccessBottomSheet<PhoneAndEmailSuccessBaseBinding>() {
    val viewModel: PhoneAndEmailSuccessBottomSheetViewModel by viewModels()

    override fun initViews() {
        binding.lifecycleOwner = this
        (binding as PhoneAndEmailSuccessBinding).viewModel = viewModel
        arguments?.apply {
            val userName: String = getString("USER_NAME", "")
            // valueOf throws for the empty default or any name not in OtpFlowType, so a missing or
            // unknown type becomes NON.
            viewModel.otpType.value = try {
                OtpFlowType.valueOf(getString("OTP_TYPE", ""))
            } catch (e: Exception) {
                OtpFlowType.NON
            }
        }

        binding.iconView.setOnClickListener { dismissNow() }

    }

    override fun bindViews() {
    }

    /**
     * This runs on each dismissal, including the icon's dismissNow, so the caller gets the flow
     * type however the sheet closes.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val otpType = viewModel.otpType.value?.name
        setFragmentResult("OTP_REQUEST_KEY", Bundle().apply { putString("OTP_TYPE", otpType) })
        super.onDismiss(dialog)
    }
}
