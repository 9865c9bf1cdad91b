package ae.torvevik.dawak.ui.home.home_fragment.reschedule

/**
 * Sends the chosen delivery date and time as the new delivery slot of an order.
 */
class SubmitRescheduleUseCase(val orderId: String, val taskId: String)
