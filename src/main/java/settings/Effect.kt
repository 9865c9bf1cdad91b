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
    LOGGED_OUT,

    /** The delete-account sheet was confirmed: the final delete-account dialog is shown. */
    DELETE_CONFIRM,

    /** The delete-account dialog was cancelled. */
    DELETE_CANCELLED,

    /** The account was deleted: the dialog closes and the sign-in screen opens. */
    ACCOUNT_DELETED
}

/**
 * The settings coroutines and the observer name the same events SettingsEvent.
 */
typealias SettingsEvent = Effect
