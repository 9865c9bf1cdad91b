package ae.torvevik.dawak.ui.home.patient.upload_prescription

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.ProfilePicBottomSheetBinding
import app.adapter.ClickDispatcher

/**
 * Shares the upload screen's view model so the sheet binds to the same state.
 */
class ChoosePhotoPickerBottom(
    val viewModel: UploadPrescriptionViewModel
) : BaseBottomUpSheet<ProfilePicBottomSheetBinding>(R.layout.bottom_sheet_select_image) {
    override fun initViews() {
        (binding as ProfilePicBottomSheetBinding).lifecycleOwner = this
        (binding as ProfilePicBottomSheetBinding).viewModel = viewModel
        (binding as ProfilePicBottomSheetBinding).uploadIconView.setOnClickListener(ClickDispatcher(this, 20))
    }

    override fun bindViews() {
    }

}
