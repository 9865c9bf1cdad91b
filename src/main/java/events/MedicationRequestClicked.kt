package events

import app.navigation.NavEvent

/**
 * Posted by a medication row when its picture or quantity is tapped: the detail of that
 * medication request is asked for.
 */
data class MedicationRequestClicked(val medicationRequestId: Int) : NavEvent()
