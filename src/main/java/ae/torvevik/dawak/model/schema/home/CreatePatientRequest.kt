package ae.torvevik.dawak.model.schema.home

import json.JsonKey

/**
 * Properties eID and mRN map to the upper-case keys EID and MRN.
 */
data class CreatePatientRequest(
    @JsonKey("EID") val eID: String,
    @JsonKey("MRN") val mRN: String,
    @JsonKey("patientRelationId") val patientRelationId: Int
)
