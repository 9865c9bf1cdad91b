package patientadded

import app.ui.patientadded.PatientCreatedState

/**
 * Open the details of the patient just added: the state the screen's recreate call posts with the
 * patient's id (PatientCreatedState).
 */
typealias ViewAddedPatient = PatientCreatedState
