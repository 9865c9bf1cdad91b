package app.delivery

/**
 * An event the delivery-detail view model posts for its screen: an order placed, a payment to
 * start or a payment outcome.
 */
abstract class DeliveryEvent
