package app.prescription2

/**
 * How an uploaded prescription is paid for, chosen with the payment radio buttons
 * (UploadPrescriptionFunctions.paymentMethodFromId). [typeCode] is the paymentType the upload
 * requests send: 2 is insurance, as the edit path reads a stored prescription back
 * (DispatchingCollector: 2 checks rbInsurance, anything else rbCash), and self pay is the cash
 * code 1.
 */
enum class PaymentSource(val typeCode: Int) {
    SelfPay(1),
    Insurance(2)
}
