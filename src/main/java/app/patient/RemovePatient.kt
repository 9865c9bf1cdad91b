/*
 * A PatientAction carrying only a patient id, fixed at construction.
 */
package app.patient

class RemovePatient(val patientId: String) : PatientAction()
