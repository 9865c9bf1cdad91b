/*
 * Holds the order filter choices as Gson parses them: lists of order statuses, patients,
 * prescribers and prescription statuses, each defaulting to empty.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

data class FiltersForOrder(
    @JsonKey("orderStatusList") val orderStatusList: List<OrderStatus> = emptyList(),
    @JsonKey("patientList") val patientList: List<Patient> = emptyList(),
    @JsonKey("prescriberList") val prescriberNameList: List<Prescriber> = emptyList(),
    @JsonKey("prescriptionStatusList") val prescriptionStatusList: List<PrescriptionStatus> = emptyList()
) {
    data class OrderStatus(
        @JsonKey("status") val status: String = "",
        @JsonKey("statusId") val statusId: Int = 0
    )

    data class Patient(
        @JsonKey("patientId") val patientId: Int = 0,
        @JsonKey("patientName") val patientName: String = ""
    )

    data class Prescriber(
        @JsonKey("prescribedBy") val prescribedBy: String? = ""
    )

    data class PrescriptionStatus(
        @JsonKey("status") val status: String = "",
        @JsonKey("statusId") val statusId: Int = 0
    )
}
