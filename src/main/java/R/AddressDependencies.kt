package R

import ae.torvevik.dawak.model.schema.profile.AddressModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Hands the address picked in the select-address sheet to the screen that opened the sheet
 * (order details, prescription upload): the sheet reports it to addressSelectionHandler, the
 * screen collects events and clears selectedAddress once it has used the address.
 */
object AddressDependencies {
    /**
     * The picked address, or null when none is waiting to be used.
     */
    val selectedAddress = SelectedAddressHolder()

    /**
     * The current picked address and every later change, null included.
     */
    val events: StateFlow<AddressModel?>
        get() = selectedAddress.state

    val addressSelectionHandler: SelectedAddressHolder
        get() = selectedAddress

    /** The same flow as events, under the name the upload screen collects it by. */
    val addressFlow: StateFlow<AddressModel?>
        get() = events
}

/**
 * One picked address, observable through state.
 */
class SelectedAddressHolder {
    internal val state = MutableStateFlow<AddressModel?>(null)

    fun set(address: AddressModel?) {
        state.value = address
    }

    fun onAddressSelected(address: AddressModel) = set(address)
}
