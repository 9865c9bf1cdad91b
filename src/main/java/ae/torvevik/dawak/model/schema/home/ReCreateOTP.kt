/*
 * Pairs a mobile number with a patient id, and neither has a default, so both must be given.
 */
package ae.torvevik.dawak.model.schema.home

data class ReCreateOTP(
    val mobileNumber: String,
    val patientId: Int
)
