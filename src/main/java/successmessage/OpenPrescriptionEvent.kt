package successmessage

/**
 * The success screen asks to open the prescription's order status; orderId may be missing.
 */
class OpenPrescriptionEvent(val prescriptionId: String, val orderId: String?)
