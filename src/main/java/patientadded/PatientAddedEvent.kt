package patientadded

/**
 * What the patient-added screen asks its fragment to do, posted as the view model's result and
 * handled by CancelUiCreator case 16.
 */
interface PatientAddedEvent
