package ae.torvevik.dawak.model.schema.home

import kb.JsonKey

/**
 * patientId keeps -1 when the "patientId" key is absent.
 */
data class CreateSehaPatientResponse(
    @JsonKey("patientId")
    val patientId: Int = -1
)
