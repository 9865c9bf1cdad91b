package availability

/**
 * A prescribed medication's state, by the server's medication status code (statusCode, which is
 * the ordinal plus one). The detail screen's status pill names 1 "Available for Order", 2 "In
 * Progress", 5 "Cancelled", 6 "Discontinued by Physician", 8 "Delivered", 9 "Controlled
 * Medicines", 10 "Lapsed Medicines" and 11 "Picked up from OP Pharmacy"; codes 3, 4 and 7 have no
 * pill. MitaBexViewModel.showAlertFor picks its alert by ordinal (0, 8 and 10), so the order of
 * the constants is fixed.
 */
enum class MedicationAvailability {
    AVAILABLE_TO_ORDER,
    IN_PROGRESS,
    STATUS_3,
    STATUS_4,
    CANCELLED,
    DISCONTINUED,
    STATUS_7,
    DELIVERED,
    CONTROLLED,
    LAPSED,
    PICKED_UP_FROM_OP_PHARMACY;

    /** The server's code for this state. */
    val statusCode: Int
        get() = ordinal + 1
}
