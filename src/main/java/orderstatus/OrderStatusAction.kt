package orderstatus

/**
 * What the order status screen asks its fragment to do; posted by the binding's click as an Event.
 */
enum class OrderStatusAction {
    GO_TO_HOME
}
