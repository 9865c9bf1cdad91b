package app.deeplink

/**
 * A prescription's or order's status by its server code. An external (uploaded) prescription's
 * status is looked up as its server status plus 100, so the EX_ codes start at 100.
 *
 * DELIVERED is 9, the code the history tab opens a completed order for (PrescriptionItemBinding2);
 * INSURANCE_APPROVAL (3) and DELIVERY_FAILED (8) are the backend stand-in's statuses of an item
 * awaiting its insurer and of an order whose delivery failed, which the card's buttons act on.
 * The code shows no numbers for EX_PENDING and EX_RESUBMIT: 101 and 102 are the backend stand-in's
 * upload statuses 1 and 2 plus 100. UNKNOWN stands for any other code.
 */
enum class PrescriptionStatus(val code: Int) {
    EX_PENDING(101),
    EX_RESUBMIT(102),
    DELIVERED(9),
    INSURANCE_APPROVAL(3),
    DELIVERY_FAILED(8),
    UNKNOWN(-1);

    companion object {
        /** The constant with this code, or UNKNOWN. */
        @JvmStatic
        fun fromCode(code: Int): PrescriptionStatus = entries.firstOrNull { it.code == code } ?: UNKNOWN

        /** The constant for an item's status code, or UNKNOWN. */
        @JvmStatic
        fun fromStatus(status: Int): PrescriptionStatus = fromCode(status)
    }
}
