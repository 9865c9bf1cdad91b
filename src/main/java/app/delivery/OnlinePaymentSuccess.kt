package app.delivery

/**
 * Every field is put into the online-order success screen's arguments. transactionNo and
 * paymentType may be null there.
 */
class OnlinePaymentSuccess(
    val prescriptionId: Int,
    val orderID: String,
    val amount: String,
    val transactionNo: String?,
    val paymentType: String?
) : DeliveryEvent()
