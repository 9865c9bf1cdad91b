/*
 * Wraps the new patient's id, which stays -1 when the response omits it.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CreateSehaPatientResponse(
    @JsonKey("patientId")
    val patientId: Int = -1
)
