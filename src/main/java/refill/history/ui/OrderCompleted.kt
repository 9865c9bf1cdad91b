package refill.history.ui

import ae.torvevik.dawak.model.schema.home.AllRefillResponses
import ae.torvevik.dawak.ui.home.order_prescription_view.model.CompleteOrderUi

/**
 * A completed order was tapped: its prescription id, the order with its medications and the
 * totals the order-complete screen shows.
 */
class OrderCompleted(
    val prescriptionId: Int,
    val medications: AllRefillResponses.Order,
    val completedExtras: CompleteOrderUi,
) : RefillHistoryEvent()
