package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.model.schema.home.RefillOrders

/**
 * Loads the order of a prescription with the warehouse's time slots for its delivery.
 */
class GetRefillOrderUseCase(val prescriptionId: String)

/**
 * A loaded order with the working hours (dates and time slots) it can be delivered in; order is
 * null when the request failed or found no order.
 */
class RefillOrderDetails(val order: RefillOrders?, val workingHours: TimeSlotResponse?)

/** The order's id, as the reschedule request names the order. */
val RefillOrders.id: Int
    get() = orderId
