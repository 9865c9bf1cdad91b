/*
 * Link result carrying only the patient id, used when neither link flag is set.
 */
package app.otp.verification

class NewPatient(
    val patientId: String,
) : OtpLinkResult()
