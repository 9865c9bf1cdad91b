package settings

/**
 * What the settings screen is told to do, posted on the view model's result stream and handled by
 * UiStateObserver case 12. The settings binding posts DISMISS (delete-account row and card) and
 * ENROLL (biometric row while enrolment is needed); the settings coroutines post PASSWORD_CHANGED
 * and LOGGED_OUT.
 */
enum class Effect {
    DISMISS,
    ENROLL,
    PASSWORD_CHANGED,
    LOGGED_OUT
}

/**
 * The settings coroutines and the observer name the same events SettingsEvent.
 */
typealias SettingsEvent = Effect
