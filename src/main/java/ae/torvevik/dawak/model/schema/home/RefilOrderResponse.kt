/*
 * Gson-mapped reply describing one refill order record: its identifiers, encounter start and end,
 * location, type and status codes, and creation and update metadata.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and any field missing from
 * the JSON keeps its default; refillStatus is the one key renamed from snake_case, and timestamps
 * stay as raw strings.
 */
data class RefilOrderResponse(
    @JsonKey("classCode")
    val classCode: String = "",
    @JsonKey("createdAt")
    val createdAt: String = "",
    @JsonKey("createdBy")
    val createdBy: Int = 0,
    @JsonKey("encEnd")
    val encEnd: String = "",
    @JsonKey("encStart")
    val encStart: String = "",
    @JsonKey("encounterId")
    val encounterId: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("location")
    val location: String = "",
    @JsonKey("patientId")
    val patientId: Int = 0,
    @JsonKey("prescriptionType")
    val prescriptionType: Int = 0,
    @JsonKey("refill_status")
    val refillStatus: String = "",
    @JsonKey("status")
    val status: Int = 0,
    @JsonKey("updatedAt")
    val updatedAt: String = ""
)
