/*
 * Models a response holding a list of refill orders and one optional address, with Gson keys
 * naming each JSON field.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RefillOrderAgainstPrescriptionMap(
    @JsonKey("result")
    val result: List<RefillOrders> = emptyList(),
    @JsonKey("address")
    val address: Address? = Address(),
) {
    /**
     * When built without arguments, id defaults to 0 and text and type default to empty strings.
     */
    data class Address(
        @JsonKey("id")
        val id: Int? = 0,
        @JsonKey("text")
        val text: String? = "",
        @JsonKey("type")
        val type: String? = ""
    )
}
