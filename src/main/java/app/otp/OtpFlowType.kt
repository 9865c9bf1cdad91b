package app.otp

/**
 * What an OTP on the sign-in side verifies; passed between screens by name as "OTP_TYPE". The
 * order matters: VerifyOtpAction and the success sheet's result (MultiCallback case 5) branch on
 * the ordinal: 1 SIGNUP (its success sheet, then the password is set), 2 ON_EMAIL_VERIFICATION
 * (its success sheet, then the stored user is refreshed and the screen closes), 0 LOGIN and
 * 3 FORGET_PASSWORD the plain verification; NON, past 3, takes no branch.
 */
enum class OtpFlowType {
    LOGIN,
    SIGNUP,
    ON_EMAIL_VERIFICATION,
    FORGET_PASSWORD,
    NON
}
