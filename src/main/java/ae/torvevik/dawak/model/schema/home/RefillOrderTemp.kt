/*
 * Holds a refill order read from or written to JSON by Gson, with each property bound to its JSON
 * key through the aliased SerializedName annotation. An order carries patient and prescription
 * details, workflow identifiers, status values and a nested list of medications. Every constructor
 * parameter has a default, so the class can also be built with no arguments.
 */
package ae.torvevik.dawak.model.schema.home

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Most properties are nullable even though their defaults are non-null, so code reading them must
 * still handle null.
 */
data class RefillOrderTemp(
    @JsonKey("encounterId") val encounterId: String? = "",
    @JsonKey("id") val id: Int? = 0,
    @JsonKey("isChanged") val isChanged: Boolean? = false,
    @JsonKey("isReviewed") val isReviewed: Boolean? = false,
    @JsonKey("isVerify") val isVerify: Boolean? = false,
    @JsonKey("medications") val medications: List<Medication>? = listOf(),
    @JsonKey("mobileNumber") val mobileNumber: String? = "",
    @JsonKey("patientBirthDate") val patientBirthDate: String? = "",
    @JsonKey("patientId") val patientId: Int? = 0,
    @JsonKey("patientName") val patientName: String? = "",
    @JsonKey("patientWeight") val patientWeight: String? = "",
    @JsonKey("prescribedBy") val prescribedBy: String? = "",
    @JsonKey("prescriptionType") val prescriptionType: Int? = 0,
    @JsonKey("processInstanceId") val processInstanceId: Int? = 0,
    @JsonKey("refillDate") val refillDate: String? = "",
    @JsonKey("relationWithPatient") val relationWithPatient: String? = "",
    @JsonKey("status") val status: Int? = 0,
    @JsonKey("subTotal") val subTotal: Int? = 0,
    @JsonKey("taskId") val taskId: Int? = 0
) {
    /**
     * One medication line in the order; copay alone is non-nullable and defaults to zero.
     */
    data class Medication(
        @JsonKey("brandName") val brandName: String? = "",
        @JsonKey("copay") val copay: Int = 0,
        @JsonKey("drugDescription") val drugDescription: String? = "",
        @JsonKey("insuranceStatus") val insuranceStatus: String? = "",
        @JsonKey("insuranceStatusId") val insuranceStatusId: Int? = 0,
        @JsonKey("medicationRequestId") val medicationRequestId: Int? = 0,
        @JsonKey("medicineImage") val medicineImage: String? = "",
        @JsonKey("quantity") val quantity: Int? = 0,
        @JsonKey("rejectionReason") val rejectionReason: String? = ""
    )
}
