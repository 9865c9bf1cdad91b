package ae.torvevik.dawak.model.schema.home

/**
 * Request body for placing an order: the delivery address, the product ids of
 * the chosen medications, the patient and the prescription.
 */
data class PlaceOrderRequest(
    val addressId: Int,
    val medications: List<Int>,
    val patientId: Int,
    val prescriptionId: Int
)
