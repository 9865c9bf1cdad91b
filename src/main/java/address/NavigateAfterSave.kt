package address

import address.ui.AddressUiState

/**
 * The address form was saved; the form goes back to where it was opened from.
 */
object NavigateAfterSave : AddressUiState()
