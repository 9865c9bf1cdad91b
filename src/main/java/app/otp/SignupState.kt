/*
 * Carries the user name; VerifyOtpAction emits it for flow ordinal 1.
 */
package app.otp

class SignupState(override val userName: String) : OtpNavigationState()
