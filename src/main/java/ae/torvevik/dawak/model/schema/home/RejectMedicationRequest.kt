/*
 * Gson request body for rejecting a medication, carrying record, patient, task and reason ids plus
 * optional free-text reason.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class RejectMedicationRequest(
    @JsonKey("customReason")
    val customReason: String = "",
    @JsonKey("id")
    val id: Int = 0,
    @JsonKey("patientId")
    val patientId: Int = 0,
    @JsonKey("reasonId")
    val reasonId: Int = 0,
    @JsonKey("taskId")
    val taskId: Int = 0
)
