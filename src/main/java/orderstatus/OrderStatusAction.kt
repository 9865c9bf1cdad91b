package orderstatus

import app.ui.callbacks.OrderStatusEvent

/**
 * What the order status screen asks its fragment to do, as an Event: SHOW_ORDERS once the view
 * model has the status steps (the list is shown), GO_TO_HOME from the binding's button (the
 * screen closes to the home screen).
 */
enum class OrderStatusAction : OrderStatusEvent {
    SHOW_ORDERS,
    GO_TO_HOME
}
