package app.address.selection

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel

import address.ui.AddressListMode
import address.ui.AddressListType

private class RefreshAddressesLambda(
    private val viewModel: SelectAddressViewModel
) {
    suspend operator fun invoke() {
        // Reloads addresses and publishes them under the Default list type and mode.
        viewModel.runAndPublish(AddressListType.Default, AddressListMode.Default) {
            viewModel.loadAddresses()
        }
    }
}
