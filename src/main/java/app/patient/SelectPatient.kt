/*
 * A PatientAction carrying only a patient id, fixed at construction.
 */
package app.patient

class SelectPatient(val patientId: String) : PatientAction()
