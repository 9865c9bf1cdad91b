/*
 * Carries a patient id plus two link flags, both false unless set.
 */
package ae.torvevik.dawak.model.schema.auth

data class VerifyOtpResponse(
    val patientId: String,
    val isLinkWithDiffUser: Boolean = false,
    val isLinkWithSameUser: Boolean = false,

)
