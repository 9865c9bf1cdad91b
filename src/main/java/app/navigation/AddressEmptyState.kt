package app.navigation

/**
 * The cancellation of an order's insurance succeeded; the view model keeps that order as
 * selectedOrder for what the screen does next.
 */
class AddressEmptyState : NavEvent()
