/*
 * Collects a new phone number or e-mail in a bottom sheet bound to the shared
 * EditProfileViewModel. For a number it attaches a country picker to the input and resets the
 * country code. Tapping the divider stores a new VerifyOtpBottomSheet for the same type on the
 * parent EditProfile, then closes this sheet.
 */
package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet

import androidx.appcompat.app.AppCompatActivity

import app.country.PhoneFieldState
import app.databinding.EditProfileBinding4 as EditProfileBottomSheet4Binding
import profile.edit.tasks.ContactType

class EnterPhoneOrEmailBottomSheet(
    val viewModel: EditProfileViewModel,
    val updateType: ContactType?
) : BaseBottomUpSheet<EditProfileBottomSheet4Binding>(R.layout.enter_phone_number_bottom_sheet) {
    override fun initViews() {
        binding.lifecycleOwner = this
        binding.apply {
            this.viewModel = this@EnterPhoneOrEmailBottomSheet.viewModel
            setProfile(updateType)
        }
        if (updateType == ContactType.NUMBER) {
            val helper = PhoneFieldState(requireContext())
            helper.attachToInput(binding.inputLayout)
            helper.setupCountryPicker(requireActivity() as AppCompatActivity)
            // This runs each time the views are initialised, so it overwrites any code chosen
            // earlier in the view model.
            viewModel.countryCode.value = "+971"
        }
        binding.divider.setOnClickListener {
            // If the type is null or the parent is not EditProfile, nothing is stored, but the
            // sheet still closes.
            updateType?.let { type ->
                (parentFragment as? EditProfile)?.verifyOtpSheet =
                    VerifyOtpBottomSheet(viewModel, type)
            }
            dismiss()
        }
    }

    override fun bindViews() {

    }

}
