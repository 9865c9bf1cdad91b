package app.ui.patientadded

import patientadded.PatientAddedEvent

/**
 * What the patient-added screen's recreate call posts once it is done.
 */
abstract class PatientAddedState : PatientAddedEvent
