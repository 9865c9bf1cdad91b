/*
 * Time-slot response holding slot strings plus a nullable hours count that defaults to zero.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class GetWhereHouseTimeSlotsResponse(
    @SerializedName("availableSlots")
    val availableSlots: List<String> = emptyList(),
    @SerializedName("hours")
    val hours: Long? = 0
)
