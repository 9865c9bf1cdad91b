package ae.torvevik.dawak.ui.home.manager_profile.edit_profile

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.EditProfileOptionsBinding

/**
 * Takes the screen's view model directly (a restored sheet takes the edit screen's own), so this
 * options layout binds to the same instance as the edit screen.
 */
class ChoosePhotoPickerBottomSheet(viewModel: EditProfileViewModel? = null) :
    BaseBottomUpSheet<EditProfileOptionsBinding>(R.layout.edit_profile_options) {
    val viewModel: EditProfileViewModel by lazy { viewModel ?: (requireActivity().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as EditProfile).also { it.choosePhotoSheet = this }.viewModel }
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
