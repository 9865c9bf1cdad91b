/*
 * Gson request creating a patient from EID and MRN strings plus a relation id.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class CreatePatientRequest(
    @JsonKey("EID") val eID: String,
    @JsonKey("MRN") val mRN: String,
    @JsonKey("patientRelationId") val patientRelationId: Int
)
