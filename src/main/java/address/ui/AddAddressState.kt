package address.ui

/**
 * The user asked to add a new address from the manage-address list.
 */
object AddAddressState : AddressUiState()
