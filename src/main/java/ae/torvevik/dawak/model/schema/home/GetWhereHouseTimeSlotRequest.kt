/*
 * Request body sending a date string and an encounter id, both empty by default.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName

data class GetWhereHouseTimeSlotRequest(
    @SerializedName("currentDate")
    val currentDate: String="",
    @SerializedName("encounterId")
    val encounterId: String=""
)
