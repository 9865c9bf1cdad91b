package confirmpatient

import state.EventButtonType
import state.EventType
import state.ScreenEvent

/**
 * CONFIRMED: the user confirmed the patient's details (the continue button's press); the flow goes
 * on.
 */
object ConfirmPatientEvents {
    @JvmField
    val CONFIRMED = ScreenEvent(EventType.EVENT_PRESSED, EventButtonType.ACTION_ONE)
}
