package ae.torvevik.dawak.ui.address.fragments

import ae.torvevik.dawak.model.schema.profile.CityModel
import ae.torvevik.dawak.ui.address.viewmodel.AddAddressDetailViewModel
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AddressTypeSheetBinding

@AndroidEntryPoint
internal class AddressTypeBottomSheet :
    BaseBottomSheetDialog<AddressTypeSheetBinding>() {
    override fun bindViews() {
        binding.apply {
            viewModel = this@AddressTypeBottomSheet.viewModel
            lifecycleOwner = this@AddressTypeBottomSheet
            // The same typeValidator is bound to the layout and attached to typeLy.
            addressHandler = this@AddressTypeBottomSheet.viewModel.typeValidator
            this@AddressTypeBottomSheet.viewModel.typeValidator.attachTo(typeLy)
        }
    }

    override fun observeViewModel() {
        // Any emission closes the sheet, whatever value is selected.
        viewModel.selectedAddressType.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.result.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is UiState.OnActionSuccess -> {
                    when (uiState.action) {
                        "OpenTypeList" -> {
                            // The data for "OpenTypeList" must be an ArrayList<CityModel>, or the
                            // cast throws. Other actions and states are ignored.
                            parentFragmentManager.setFragmentResult(
                                "AddressTypeBottomSheet",
                                bundleOf(
                                    "RESULT_DATA" to CitiesResultModel(
                                        "Select address type",
                                        uiState.data as ArrayList<CityModel>,
                                        -1,
                                    ),
                                ),
                            )
                        }
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * viewModels() scopes this instance to the sheet, separate from the one in
     * AddAddressDetailFragment.
     */
    private val viewModel: AddAddressDetailViewModel by viewModels()
}
