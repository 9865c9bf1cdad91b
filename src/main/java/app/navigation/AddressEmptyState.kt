package app.navigation

/**
 * The cancellation of an order's insurance succeeded; the view model keeps that order as
 * selectedOrder, and the screen opens the select-address sheet (NavToMakeOrderAlt), whose picked
 * address places the order again (MitaBexViewModel.selectAddress).
 */
class AddressEmptyState : NavEvent()
