package app.ui.patientadded

import patientadded.PatientAddedEvent

/**
 * Which button of the patient-added screen was pressed, posted through the view model's appState.
 */
enum class UiEventType : PatientAddedEvent {
    PRIMARY_ACTION,
    SECONDARY_ACTION,
}
