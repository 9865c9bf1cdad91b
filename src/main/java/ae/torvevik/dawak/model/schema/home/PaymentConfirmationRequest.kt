/*
 * Models a payment confirmation as Gson-mapped fields, covering fees, ids, payment mode and total,
 * plus one entry per medication.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class PaymentConfirmationRequest(
    @SerializedName("deliveryFee") val deliveryFee: Double = 0.0,
    @SerializedName("id") val id: Int = 0,
    @SerializedName("isConfirmed") val isConfirmed: Boolean = false,
    @SerializedName("addressId") val addressId: Int = 0,
    @SerializedName("medications") val medications: List<Medication> = listOf(),
    @SerializedName("patientId") val patientId: Int = 0,
    @SerializedName("paymentMode") val paymentMode: Int = 0,
    @SerializedName("taskId") val taskId: Int = 0,
    @SerializedName("totalAmount") val totalAmount: String = ""
) {
    /**
     * Each entry pairs a medication request id with its copay, which is a String, as totalAmount
     * is, while deliveryFee is a Double.
     */
    data class Medication(
        @SerializedName("medicationRequestId") val medicationRequestId: Int = 0,
        @SerializedName("copay") val copay: String = ""
    )
}
