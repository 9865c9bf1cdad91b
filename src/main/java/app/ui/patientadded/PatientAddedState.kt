package app.ui.patientadded

/**
 * What the patient-added screen's recreate call posts once it is done.
 */
abstract class PatientAddedState
