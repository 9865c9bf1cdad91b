package otp

/**
 * Sending a new OTP failed; message is shown to the user.
 */
data class ResendOtpFailed(val message: String) : OtpEvent
