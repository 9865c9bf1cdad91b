/*
 * A result state carrying the patient id returned after a successful recreation.
 */
package app.ui.patientadded

class PatientCreatedState(val patientId: String) : PatientAddedState()
