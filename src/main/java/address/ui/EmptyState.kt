package address.ui

/**
 * The address form was left without saving.
 */
object EmptyState : AddressUiState()
