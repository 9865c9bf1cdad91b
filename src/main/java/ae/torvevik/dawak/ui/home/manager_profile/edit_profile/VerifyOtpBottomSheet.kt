/*
 * Asks for the OTP code in a bottom sheet bound to the shared view model. Each time its views are
 * set up, it restarts the 60-second resend countdown. The title is the translated heading followed
 * by the e-mail or phone number held in the view model. Other types keep the layout's default
 * title.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet

import app.databinding.BaseOtpVerifyBinding
import profile.edit.tasks.ContactType
import app.ui2.LabelTranslator
import app.deeplink.ScreenSource

class VerifyOtpBottomSheet(val viewModel: EditProfileViewModel, val updateType: ContactType) :
    BaseBottomUpSheet<BaseOtpVerifyBinding>(R.layout.verify_opt_for_phone_bottom_sheet) {
    override fun initViews() {

        binding.lifecycleOwner = this

        binding.apply {
            this.viewModel = this@VerifyOtpBottomSheet.viewModel
            this.otpState = updateType
        }

        // Restarting cancels any countdown still running from an earlier sheet.
        viewModel.startOtpTimer(60)
        if (updateType == ContactType.EMAIL) {
            val description =
                LabelTranslator.translateOn("enter_otp_heading_email", ScreenSource.OTPScreen) + " \u200E" + viewModel.emailInput.value

            binding.titleView.text = description
        } else if (updateType == ContactType.NUMBER) {
            val description =
                LabelTranslator.translateOn("enter_otp_heading_phone", ScreenSource.OTPScreen) + " \u200E" + viewModel.phoneInput.value

            binding.titleView.text = description
        }
        // The divider only closes the sheet. It does not stop the countdown in the view model.
        binding.dividerView.setOnClickListener {
            dismiss()
        }
    }

    override fun bindViews() {

    }

}
