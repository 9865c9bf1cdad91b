package address

import address.ui.AddressUiState

/**
 * A custom address type was added from the address-type sheet.
 */
object AddressTypeAdded : AddressUiState()
