package app.otp

import otp.OtpEvent

/**
 * An OTP result that carries the user name it was verified for (SignupState,
 * ForgotPasswordState).
 */
abstract class OtpNavigationState : OtpEvent {
    abstract val userName: String
}
