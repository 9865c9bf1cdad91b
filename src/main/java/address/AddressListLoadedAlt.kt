package address

import address.ui.AddressUiState

/**
 * The address form asks to go on to the address list (2131361899).
 */
object AddressListLoadedAlt : AddressUiState()
