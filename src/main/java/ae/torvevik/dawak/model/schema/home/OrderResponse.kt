/*
 * Gson model of an orders reply: a list of orders plus one prescription number for the whole
 * reply, with each order also able to carry that number locally.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class OrderResponse(
   @field:JsonKey("orders")
    val orders:ArrayList<Order>,
   @field:JsonKey("prescriptionNumber")
    val prescriptionNumber:String
) {
    /**
     * One entry of orders. Its prescriptionNumber field is transient, so Gson neither reads nor
     * writes it. It is a var so a value can be assigned after parsing, while every other field
     * maps to its named JSON key.
     */
    data class Order(
        @field:kotlin.jvm.Transient
        var prescriptionNumber:String="",
        @field:JsonKey("numberOfItems")
        val numberOfItems:Int,
        @field:JsonKey("orderId")
        val orderId:Int,
        @field:JsonKey("orderNumber")
        val orderNumber:String,
        @field:JsonKey("prescriptionDate")
        val prescriptionDate:String,
        @field:JsonKey("status")
        val status:String,
        @field:JsonKey("subTotal")
        val subTotal:Double,
        @field:JsonKey("statusId")
        val statusId:Int,
        @field:JsonKey("patientName")
        val patientName:String,
        @field:JsonKey("isExternalPrescription")
        val isExternalPrescription: Boolean
    )
}
