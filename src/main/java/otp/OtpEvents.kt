package otp

/**
 * VERIFIED: the OTP was accepted, go on to set or reset the password. USER_EXISTS: a sign-up OTP
 * for a user who already has an account. PROCEED: the success sheet was closed, go on.
 * GO_HOME, NAVIGATE_BACK and GO_TO_LOGIN leave the screen that way.
 */
enum class OtpEvents : OtpEvent {
    VERIFIED,
    USER_EXISTS,
    PROCEED,
    GO_HOME,
    NAVIGATE_BACK,
    GO_TO_LOGIN
}
