package home

/**
 * The dashboard asks to start enrolling a patient (the add-patient graph from its start).
 */
object StartEnrolmentEvent
