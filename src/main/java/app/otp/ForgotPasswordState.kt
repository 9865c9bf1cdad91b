package app.otp

/**
 * VerifyOtpAction emits this when the flow type's ordinal is 2 (ON_EMAIL_VERIFICATION): the e-mail is
 * verified.
 */
class ForgotPasswordState(override val userName: String) : OtpNavigationState()
