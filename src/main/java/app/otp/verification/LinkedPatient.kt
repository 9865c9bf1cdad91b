/*
 * Link result carrying a patient id and both user-link flags.
 */
package app.otp.verification

class LinkedPatient(
    val patientId: String,
    val linkedWithDiffUser: Boolean,
    val linkedWithSameUser: Boolean
) : OtpLinkResult()
