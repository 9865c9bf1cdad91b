package app.otp

/**
 * VerifyOtpAction emits this when the flow type's ordinal is 2.
 */
class ForgotPasswordState(val userName: String) : OtpNavigationState()
