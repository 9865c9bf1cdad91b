/*
 * Holds the date strings Gson reads for one warehouse, together with its warehouse id.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class GetWhereHourseDatesResponse(
    @JsonKey("dates")val dates: List<String> = emptyList(),
    @JsonKey("warehouseId")val warehouseId: String = ""
)
