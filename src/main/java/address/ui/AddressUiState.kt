package address.ui

/**
 * A change of what an address screen shows: its list, its loading state, a picked type.
 */
abstract class AddressUiState : AddressUiEvent()
