package address.ui

/**
 * A picker list (cities, address types) loaded for the address form, with the id to preselect.
 */
abstract class AddressListState : AddressUiState()
