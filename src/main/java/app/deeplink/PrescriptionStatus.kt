package app.deeplink

/**
 * A prescription's or order's status by its server code. An external (uploaded) prescription's
 * status is looked up as its server status plus 100, so the EX_ codes start at 100.
 *
 * The code shows no numbers for these constants: EX_PENDING 101, EX_RESUBMIT 102 and DELIVERED 7
 * are the codes the backend stand-in's data uses. UNKNOWN stands for any other code.
 */
enum class PrescriptionStatus(val code: Int) {
    EX_PENDING(101),
    EX_RESUBMIT(102),
    DELIVERED(7),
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
