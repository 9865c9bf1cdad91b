/*
 * Gson-mapped request body for placing a medication purchase, with each property written under the
 * JSON key named in its SerializedName annotation. Nested Medication entries pair a medication
 * request id with its price.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

/**
 * Money values such as deliveryFee, totalAmount and each price are strings, not numbers, so
 * formatting happens before the request is built. Every property defaults to zero, an empty
 * string, false or an empty list.
 */
data class PurchaseRequest(
    @SerializedName("addressId")
    val addressId: Int = 0,
    @SerializedName("deliveryDate")
    val deliveryDate: String = "",
    @SerializedName("deliveryFee")
    val deliveryFee: String = "",
    @SerializedName("deliveryTime")
    val deliveryTime: String = "",
    @SerializedName("encounterId")
    val encounterId: String = "",
    @SerializedName("isConfirmed")
    val isConfirmed: Boolean = false,
    @SerializedName("medications")
    val medications: List<Medication> = listOf(),
    @SerializedName("patientId")
    val patientId: Int = 0,
    @SerializedName("paymentMode")
    val paymentMode: Int = 0,
    @SerializedName("taskId")
    val taskId: Int = 0,
    @SerializedName("totalAmount")
    val totalAmount: String = ""
) {
    /**
     * One entry per item in medications, keyed by medicationRequestId, with the price as a string.
     */
    data class Medication(
        @SerializedName("medicationRequestId")
        val medicationRequestId: Int = 0,
        @SerializedName("price")
        val price: String = ""
    )
}
