package patientadded

/**
 * Open the details of the patient just added.
 */
class ViewAddedPatient(val patientId: String) : PatientAddedEvent
