package phoneotp

/**
 * The verified phone belongs to a patient already linked to this user: open that patient.
 */
class OpenLinkedPatient(val patientId: String) : PhoneOtpEvent
