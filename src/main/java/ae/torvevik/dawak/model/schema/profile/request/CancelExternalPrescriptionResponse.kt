/*
 * Holds the isCanceled flag read from JSON; it defaults to false.
 */
package ae.torvevik.dawak.model.schema.profile.request

import com.google.gson.annotations.SerializedName as JsonKey

data class CancelExternalPrescriptionResponse(
    @field:JsonKey("isCanceled") val isCanceled: Boolean = false
)
