package app.address.selection

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel

import address.ui.AddressListMode
import address.ui.AddressListType

private class RefreshAddressesOnceLambda(
    private val viewModel: SelectAddressViewModel
) {
    suspend operator fun invoke() {
        // Same Default type and mode as RefreshAddressesLambda. Each invoke call loads the
        // addresses again.
        viewModel.runAndPublish(AddressListType.Default, AddressListMode.Default) {
            viewModel.loadAddresses()
        }
    }
}
