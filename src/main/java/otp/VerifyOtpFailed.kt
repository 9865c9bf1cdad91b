package otp

/**
 * Verifying the OTP failed; message is shown to the user.
 */
data class VerifyOtpFailed(val message: String) : OtpEvent
