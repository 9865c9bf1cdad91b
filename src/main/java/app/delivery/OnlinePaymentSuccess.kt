package app.delivery

/**
 * Every field is put into the online-order success screen's arguments. transactionNo and
 * paymentType may be null there.
 */
class OnlinePaymentSuccess(
    val prescriptionId: Int,
    val orderID: String,
    val total: String,
    val transactionNo: String?,
    val paymentType: String?
) : DeliveryEvent() {
    /** The amount paid, as the success screen shows it. */
    val amount: String
        get() = total
}
