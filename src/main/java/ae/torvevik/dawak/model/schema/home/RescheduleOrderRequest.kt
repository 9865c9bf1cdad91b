/*
 * Request body rescheduling an order's delivery date and time, identified by id and taskId.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RescheduleOrderRequest(
    @JsonKey("deliveryDate")
    val deliveryDate: String = "",
    @JsonKey("deliveryTime")
    val deliveryTime: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("taskId")
    val taskId: Int = 0
)
