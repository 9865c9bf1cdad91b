package ae.torvevik.dawak.ui.home.home_fragment.reschedule

import ae.torvevik.dawak.model.schema.home.OrderRescheduleResponse

/**
 * The answer to a reschedule request: the number of the rescheduled order.
 */
typealias RefillSubmitResponse = OrderRescheduleResponse

/** The rescheduled order's number, which the success screen is opened with. */
val RefillSubmitResponse.id: String
    get() = dawakOrderNum
