package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Ids default to 0, and money values (totalAmount, copay) are strings, not numbers. Callers must
 * format amounts before building this.
 */
data class PaymentConfirmationRequest(
    @b_2("deliveryFee") val deliveryFee: Double = 0.0,
    @b_2("id") val id: Int = 0,
    @b_2("isConfirmed") val isConfirmed: Boolean = false,
    @b_2("addressId") val addressId: Int = 0,
    @b_2("medications") val medications: List<Medication> = listOf(),
    @b_2("patientId") val patientId: Int = 0,
    @b_2("paymentMode") val paymentMode: Int = 0,
    @b_2("taskId") val taskId: Int = 0,
    @b_2("totalAmount") val totalAmount: String = ""
) {
    data class Medication(
        @b_2("medicationRequestId") val medicationRequestId: Int = 0,
        @b_2("copay") val copay: String = ""
    )
}
