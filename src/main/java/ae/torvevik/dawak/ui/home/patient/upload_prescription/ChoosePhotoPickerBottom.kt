package ae.torvevik.dawak.ui.home.patient.upload_prescription

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.ProfilePicBottomSheetBinding
import app.adapter.ClickDispatcher

/**
 * Shares the upload screen's view model so the sheet binds to the same state (a restored sheet takes
 * the upload screen's own).
 */
class ChoosePhotoPickerBottom(
    viewModel: UploadPrescriptionViewModel? = null
) : BaseBottomUpSheet<ProfilePicBottomSheetBinding>(R.layout.bottom_sheet_select_image) {
    val viewModel: UploadPrescriptionViewModel by lazy { viewModel ?: (requireActivity().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment as UploadPrescriptionFragment).also { it.photoPicker = this }.viewModel }

    override fun initViews() {
        (binding as ProfilePicBottomSheetBinding).lifecycleOwner = this
        (binding as ProfilePicBottomSheetBinding).viewModel = viewModel
        (binding as ProfilePicBottomSheetBinding).uploadIconView.setOnClickListener(ClickDispatcher(this, 20))
    }

    override fun bindViews() {
    }

}
