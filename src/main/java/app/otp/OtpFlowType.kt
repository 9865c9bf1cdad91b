package app.otp

/**
 * What an OTP on the sign-in side verifies; passed between screens by name as "OTP_TYPE". The
 * order matters: VerifyOtpAction and the OTP result callback branch on the ordinal (1 SIGNUP,
 * 2 FORGET_PASSWORD, 0 and 3 the plain verification), and NON, past 3, takes no branch.
 */
enum class OtpFlowType {
    LOGIN,
    SIGNUP,
    FORGET_PASSWORD,
    ON_EMAIL_VERIFICATION,
    NON
}
