package app.ui.callbacks

/**
 * What the order status screen asks its fragment to do, posted as its view model's result and
 * handled by CancelUiCreator case 0.
 */
interface OrderStatusEvent

/** The order status screen's actions under the name CancelUiCreator reads them by. */
typealias OrderStatusEvents = orderstatus.OrderStatusAction
