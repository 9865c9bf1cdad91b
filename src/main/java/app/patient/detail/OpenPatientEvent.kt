/*
 * Event carrying the id of the patient whose screen should open.
 */
package app.patient.detail

class OpenPatientEvent(
    val patientId: String,
) : KeyValueFormatter()
