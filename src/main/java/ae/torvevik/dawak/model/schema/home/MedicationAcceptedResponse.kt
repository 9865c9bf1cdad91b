/*
 * Gson-mapped response that carries only an order number string.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class MedicationAcceptedResponse(
    @JsonKey("orderNumber") val orderNumber: String,
)
