package orderevents

import app.navigation.AddressEmptyState

/**
 * Opens the address graph at its address-picking start (2131363032) to choose any address for an
 * order, outside the default-address flow: the event the view model posts, as AddressEmptyState,
 * once an order's insurance is cancelled.
 */
typealias NavToMakeOrderAlt = AddressEmptyState
