/*
 * UI state carrying a replacement list, which AddressStateObserver diffs into the address adapter.
 */
package address.ui

data class NotifyDataChanged(val list: List<*>) : AddressUiState()
