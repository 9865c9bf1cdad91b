/*
 * Wraps one address reload as a suspending callable object, handing the view model's loadAddresses
 * call to runAndPublish with the Loading and Loaded modes.
 */
package app.address.selection

import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel

import address.ui.AddressListMode

internal class RefreshAddressesLambda(
    private val viewModel: SelectAddressViewModel
) {
    suspend operator fun invoke() {
        // Publishes Loading, reloads the addresses, then publishes Loaded.
        viewModel.runAndPublish(AddressListMode.Loading, AddressListMode.Loaded) {
            viewModel.loadAddresses()
        }
    }
}
