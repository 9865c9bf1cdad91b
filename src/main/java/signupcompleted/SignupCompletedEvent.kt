package signupcompleted

/**
 * What the sign-up completed screen asks its fragment to do, posted as its view model's result
 * and handled by CancelUiCreator case 24.
 */
interface SignupCompletedEvent

/**
 * ADD_PATIENT opens the add-patient flow; GO_HOME opens the home screen.
 */
enum class SignupCompletedEvents : SignupCompletedEvent {
    ADD_PATIENT,
    GO_HOME
}
