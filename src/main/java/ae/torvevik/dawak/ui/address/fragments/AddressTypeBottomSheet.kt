package ae.torvevik.dawak.ui.address.fragments

import ae.torvevik.dawak.R
import ae.torvevik.dawak.arch.base.BaseBottomUpSheet
import app.callbacks.UiStateObserver
import app.livedata.FieldValidator
import app.ui.signin.FunctionObserverAdapter
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressTypeSheetBinding

@AndroidEntryPoint
internal class AddressTypeBottomSheet :
    Hilt_AddressTypeBottomSheet<AddressTypeSheetBinding>(R.layout.bottom_address_type) {
    override fun bindViews() {
        binding.apply {
            addressViewModel = this@AddressTypeBottomSheet.viewModel
            lifecycleOwner = this@AddressTypeBottomSheet
            // The same toolbarConfig is bound to the layout and attached to addressInputLayout.
            setAddressHandler(this@AddressTypeBottomSheet.viewModel.toolbarConfig)
            FieldValidator.attachLayout(this@AddressTypeBottomSheet.viewModel.toolbarConfig, addressInputLayout)
        }
    }

    override fun initViews() {
        // Any emission closes the sheet, whatever value is selected.
        viewModel.addressType.observe(viewLifecycleOwner) {
            dismiss()
        }
        // An added type (AddressTypeAdded) is handed back to the address form and closes the sheet.
        viewModel.result.observe(viewLifecycleOwner, FunctionObserverAdapter(24, UiStateObserver(this, 24)))
    }

    /**
     * viewModels() scopes this instance to the sheet, separate from the one in
     * AddAddressDetailFragment.
     */
    private val viewModel: AddAddressDetailViewModel by viewModels()
}
