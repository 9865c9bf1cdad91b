/*
 * Gson reply to removing a patient; untyped data arrives as generic maps, lists or primitives.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RemovePatientResponse(
    @JsonKey("data")
    val data: Any,
    @JsonKey("message")
    val message: String,
    @JsonKey("requestLogId")
    val requestLogId: String
)
