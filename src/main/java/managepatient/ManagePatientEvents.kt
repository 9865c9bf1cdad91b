package managepatient

/**
 * PATIENTS_LOADED: the dependents list came, the shimmer stops. DISMISS_REMOVE_DIALOG closes the
 * remove dialog. ADD_PATIENT opens the add-patient flow.
 */
enum class ManagePatientEvents : ManagePatientEvent {
    PATIENTS_LOADED,
    DISMISS_REMOVE_DIALOG,
    ADD_PATIENT
}
