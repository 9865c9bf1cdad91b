/*
 * Makes the chosen address primary through the view model's repository inside runWithProgress,
 * then tells the shared selection handler and publishes AddressSaved.
 */
package app.address.selection

import ae.torvevik.dawak.model.schema.profile.AddressModel
import ae.torvevik.dawak.ui.address.select_address_bottom_sheet.SelectAddressViewModel

import address.ui.AddressUiEvent

import app.ui.state.Event

import R.AddressDependencies

internal class SaveSelectedAddressLambda(
    private val viewModel: SelectAddressViewModel,
    private val selectedAddress: AddressModel
) {
    suspend operator fun invoke(): Unit = viewModel.runWithProgress {
        // Both follow-up steps sit in onSuccess, so if makeAddressPrimary fails, no handler call
        // and no AddressSaved event happen.
        viewModel.addressRepository.makeAddressPrimary(selectedAddress)
            .onSuccess { address ->
                // Notify the handler with the address the user selected
                AddressDependencies.addressSelectionHandler.onAddressSelected(selectedAddress)
                viewModel.publishResult(AddressUiEvent.AddressSaved)
            }
    }
}
