/*
 * Event carrying the id of the patient whose OTP step should open.
 */
package app.patient.detail

class OpenOtpEvent(
    val patientId: String,
) : KeyValueFormatter()
