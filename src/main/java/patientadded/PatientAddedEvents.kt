package patientadded

/**
 * ADD_ANOTHER opens the add-patient form again; GO_HOME leaves the flow for home.
 */
enum class PatientAddedEvents : PatientAddedEvent {
    ADD_ANOTHER,
    GO_HOME
}
