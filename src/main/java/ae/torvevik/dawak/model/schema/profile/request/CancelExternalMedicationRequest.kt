/*
 * Gson body carrying an id, a reasonId and a comment, defaulting to zero and empty text.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as JsonKey

data class CancelExternalMedicationRequest(
    @field:JsonKey("comment") val comment: String = "",
    @field:JsonKey("id") val id: Int = 0,
    @field:JsonKey("reasonId") val reasonId: Int = 0
)
