package orders

import ae.torvevik.dawak.model.schema.home.OrderResponse

/**
 * What the orders list shows or opens next: posted by the list's view model, wrapped in an Event,
 * and handled once by OrderListingCallback.
 */
sealed class OrderListState

/** A page of orders to show; an empty list shows the empty state. */
class OrdersLoaded(val orders: List<OrderResponse.Order>) : OrderListState()

/** Opens the order's detail screen. */
class OpenOrder(val orderId: Int) : OrderListState()

/** Opens the refill request of the prescription with this id. */
class OpenPrescription(val prescriptionId: Int) : OrderListState()
