/*
 * Gson response body reporting how many prescriptions a rejection updated.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RejectMedicineResponse(
    @JsonKey("prescriptionsUpdated")
    val prescriptionsUpdated: Int = 0
)
