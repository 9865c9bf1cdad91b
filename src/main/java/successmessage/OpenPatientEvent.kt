package successmessage

/**
 * The success screen asks to open the details of the patient with this id.
 */
class OpenPatientEvent(val patientId: String)
