package signupevents

/**
 * Sign-up results that carry no data.
 */
enum class SignupEvents : SignupEvent {
    /** The server already knows an account with these details. */
    USER_ALREADY_EXISTS
}
