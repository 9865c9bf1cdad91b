package app.address.selection

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel

import address.ui.AddressListMode

internal class RefreshAddressesOnceLambda(
    private val viewModel: SelectAddressViewModel
) {
    suspend operator fun invoke() {
        // Same Loading and Loaded as RefreshAddressesLambda. Each invoke call loads the
        // addresses again.
        viewModel.runAndPublish(AddressListMode.Loading, AddressListMode.Loaded) {
            viewModel.loadAddresses()
        }
    }
}
