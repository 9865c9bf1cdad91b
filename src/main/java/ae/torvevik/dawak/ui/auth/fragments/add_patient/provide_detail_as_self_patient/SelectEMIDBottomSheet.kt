package ae.torvevik.dawak.ui.auth.fragments.add_patient.provide_detail_as_self_patient

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.databinding.UploadSelfPatientBinding

/**
 * A bottom sheet dialog fragment bound to the self patient detail view model.
 *
 * @param viewModel The view model to be used for binding with the sheet's layout.
 */
class SelectEMIDBottomSheet(val viewModel: UploadSelfPatientDetailViewModel) : BaseBottomUpSheet<UploadSelfPatientBinding>(R.layout.upload_self_patient) {

    /**
     * Initializes the views and sets up data binding for the bottom sheet.
     *
     * This method sets the lifecycle owner for data binding and binds the view model to the layout.
     */
    override fun initViews() {
        // Without a lifecycle owner, LiveData read by the layout would not refresh after the first
        // bind.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
    }


    /**
     * The sheet observes nothing itself; the layout reads the shared view model through the
     * binding.
     */
    override fun bindViews() {}

}
