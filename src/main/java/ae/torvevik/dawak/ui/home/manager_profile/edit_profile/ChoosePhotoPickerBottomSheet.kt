package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.EditProfileOptionsBinding

/**
 * Takes the screen's view model directly, so this options layout binds to the same instance as the
 * edit screen.
 */
class ChoosePhotoPickerBottomSheet(val viewModel: EditProfileViewModel) :
    BaseBottomUpSheet<EditProfileOptionsBinding>(R.layout.edit_profile_options) {
    override fun initViews() {

        binding.lifecycleOwner = this
        binding.apply {
            this.viewModel = this@ChoosePhotoPickerBottomSheet.viewModel
        }
        // Tapping the image only closes the sheet.
        binding.galleryImage.setOnClickListener() {
            dismiss()
        }
    }

    override fun bindViews() {

    }

}
