/*
 * Gson-mapped request saying whether a medication is accepted, tied to task, patient and address
 * ids.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class AcceptMedicationRequest(
    @JsonKey("id") val id: Int,
    @JsonKey("isAccepted") val isAccepted: Boolean,
    @JsonKey("taskId") val taskId: Int,
    @JsonKey("patientId") val patientId: Int,
    @JsonKey("addressId") val addressId: Int
)
