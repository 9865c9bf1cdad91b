/*
 * Event that carries the phone digit count, the patient id and the mobile number used to start
 * phone OTP verification.
 */
package app.addpatient

internal class PhoneVerificationEvent(
    val phoneDigits: Int,
    val patientId: Int,
    val mobileNumber: String
) : AddPatientEvent()
