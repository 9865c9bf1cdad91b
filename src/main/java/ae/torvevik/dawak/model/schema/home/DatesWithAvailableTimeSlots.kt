/*
 * Lists a warehouse's dates, each with its available time-slot strings, alongside the warehouse
 * id, name and a nullable hours value.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class DatesWithAvailableTimeSlots(

    @JsonKey("dateTime")
    val dateTime: List<DateTime> = emptyList(),

    @JsonKey("warehouseId")
    val warehouseId : String = "",

    @JsonKey("warehouseName")
    val warehouseName : String = "",

    @JsonKey("hours")
    val hours : Long? = 0L
) {
    /**
     * Both fields default to empty when the JSON omits them.
     */
    data class DateTime(
        @JsonKey("availableSlots")
        val availableSlots: List<String> = emptyList(),
        @JsonKey("date")
        val date: String = ""
    )
}
