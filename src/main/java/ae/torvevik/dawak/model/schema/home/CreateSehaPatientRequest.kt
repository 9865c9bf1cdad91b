/*
 * Carries identity-card, birth-date, insurance and name fields for a patient-creation request;
 * every field has a default except mergedEIDPdf, which callers must always pass.
 */
package ae.torvevik.dawak.model.schema.home

data class CreateSehaPatientRequest(
    val EID: String = "",
    val EIDExpiryDate: String = "",
    val DOB: String = "",
    val insuranceCompanyName: String = "",
    val EIDFrontUrl: String = "",
    val EIDBackUrl: String = "",
    val maritalStatus: Int? = 0,
    val mergedEIDPdf: String,
    val gender: String = "",
    val patientRelationId: Int? = null,
    val firstName: String? = null,
    val lastName: String? = null
)
