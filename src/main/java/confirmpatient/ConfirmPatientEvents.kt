package confirmpatient

/**
 * CONFIRMED: the user confirmed the patient's details; the flow goes on.
 */
enum class ConfirmPatientEvents : ConfirmPatientEvent {
    CONFIRMED
}
