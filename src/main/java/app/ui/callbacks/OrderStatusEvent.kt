package app.ui.callbacks

/**
 * What the order status screen asks its fragment to do, posted as its view model's result and
 * handled by CancelUiCreator case 0.
 */
interface OrderStatusEvent

/**
 * SHOW_ORDERS: the status steps were loaded and the list is shown. NAVIGATE_NEXT: the screen
 * closes to the home screen.
 */
enum class OrderStatusEvents : OrderStatusEvent {
    SHOW_ORDERS,
    NAVIGATE_NEXT
}
