/*
 * Gson body sending a single EID string, which defaults to empty.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as JsonKey

data class CheckIfPatientAlreadyAddedRequest(
    @field:JsonKey("EID") val EID: String = ""
)
