package app.databinding

import app.deeplink.PrescriptionStatus

/**
 * Which reason a refill item shows for its status code, as the case number MitaBexItemBinding2
 * switches on: 1 a rejection, 10 a cancellation, 18 a resubmission request, 0 no reason.
 */
class OrderStatusCode {

    /** The reason case of a status; its ordinal is the case number. */
    class Status(val ordinal: Int)

    fun fromCode(code: Int): Status = Status(
        when {
            code == REJECTED -> 1
            code == CANCELLED -> 10
            PrescriptionStatus.fromCode(code) == PrescriptionStatus.EX_RESUBMIT -> 18
            else -> 0
        }
    )

    companion object {
        /** Status codes of a rejected and of a cancelled order, as CompleteOrderMapper reads them. */
        const val REJECTED = 2
        const val CANCELLED = 11

        @JvmField
        val lookup = OrderStatusCode()
    }
}
