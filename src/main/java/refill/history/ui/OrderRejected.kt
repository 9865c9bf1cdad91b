package refill.history.ui

/** An order that was not completed was tapped: its prescription id and the reason, if any. */
class OrderRejected(
    val prescriptionId: Int,
    val reason: String?,
) : RefillHistoryEvent()
