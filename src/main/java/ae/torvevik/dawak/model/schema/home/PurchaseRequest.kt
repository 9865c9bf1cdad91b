package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so an instance can be built empty. Money values are Strings, and
 * encounterId is a String while the other ids are Int.
 */
data class PurchaseRequest(
    @b_2("addressId")
    val addressId: Int = 0,
    @b_2("deliveryDate")
    val deliveryDate: String = "",
    @b_2("deliveryFee")
    val deliveryFee: String = "",
    @b_2("deliveryTime")
    val deliveryTime: String = "",
    @b_2("encounterId")
    val encounterId: String = "",
    @b_2("isConfirmed")
    val isConfirmed: Boolean = false,
    @b_2("medications")
    val medications: List<Medication> = listOf(),
    @b_2("patientId")
    val patientId: Int = 0,
    @b_2("paymentMode")
    val paymentMode: Int = 0,
    @b_2("taskId")
    val taskId: Int = 0,
    @b_2("totalAmount")
    val totalAmount: String = ""
) {
    /**
     * price is a String, like deliveryFee and totalAmount.
     */
    data class Medication(
        @b_2("medicationRequestId")
        val medicationRequestId: Int = 0,
        @b_2("price")
        val price: String = ""
    )
}
