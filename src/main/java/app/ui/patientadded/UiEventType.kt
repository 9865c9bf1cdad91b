package app.ui.patientadded

/**
 * Which button of the patient-added screen was pressed, posted through the view model's appState.
 */
enum class UiEventType {
    PRIMARY_ACTION,
    SECONDARY_ACTION,
}
