package address.ui

/**
 * The names of the loaded address types, published when the add-new-type row is tapped.
 */
class AddressTypeList(val names: ArrayList<String>) : AddressUiState()
