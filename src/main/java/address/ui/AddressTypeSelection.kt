package address.ui

import ae.torvevik.dawak.model.schema.profile.AddressType

/**
 * An address type picked in the form; requestId is its row in the type list, or null when it
 * has none.
 */
class AddressTypeSelection(val addressType: AddressType, val requestId: Int?) : AddressUiState()
