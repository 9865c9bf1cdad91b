/*
 * Gson maps a response body onto this: an untyped data payload, a message and a request log id.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as JsonKey

data class UpdateMedicationResponse (
	@JsonKey("data") val data : Any = Any(),
	@JsonKey("message") val message : String = "",
	@JsonKey("requestLogId") val requestLogId : String = ""
)
