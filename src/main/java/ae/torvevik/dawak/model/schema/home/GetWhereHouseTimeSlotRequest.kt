package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields default to empty strings, never null, so a no-argument instance carries a blank date
 * and encounter id.
 */
data class GetWhereHouseTimeSlotRequest(
    @b_2("currentDate")
    val currentDate: String="",
    @b_2("encounterId")
    val encounterId: String=""
)
