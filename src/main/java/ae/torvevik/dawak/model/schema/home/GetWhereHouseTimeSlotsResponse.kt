package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * hours is nullable but defaults to 0, so null and 0 are separate states to check; availableSlots
 * defaults to an empty list.
 */
data class GetWhereHouseTimeSlotsResponse(
    @b_2("availableSlots")
    val availableSlots: List<String> = emptyList(),
    @b_2("hours")
    val hours: Long? = 0
)
