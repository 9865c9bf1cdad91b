package address.ui

/**
 * The user asked to add a new address from the manage-address list: the list's add button posts
 * the same NewAddress as the select-address sheet's.
 */
typealias AddAddressState = AddressUiEvent.NewAddress
