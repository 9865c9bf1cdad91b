package app.viewmodel2

import signupcompleted.SignupCompletedEvents

/**
 * What the sign-up success screen's buttons ask for, posted as an Event by its binding: add a
 * patient (the first button) or go on signed in (the second, "go to login"). The events
 * CancelUiCreator case 24 handles for that screen, under the names the binding uses.
 */
object ClickAction {
    @JvmField
    val ADD_PATIENT = SignupCompletedEvents.ADD_PATIENT

    @JvmField
    val LOGIN = SignupCompletedEvents.GO_HOME
}
