package patientadded

import app.ui.patientadded.UiEventType

/**
 * ADD_ANOTHER opens the add-patient form again; GO_HOME leaves the flow for home. They are the
 * screen's primary and secondary buttons, as its binding posts them (UiEventType).
 */
object PatientAddedEvents {
    @JvmField
    val ADD_ANOTHER = UiEventType.PRIMARY_ACTION

    @JvmField
    val GO_HOME = UiEventType.SECONDARY_ACTION
}
