package app.otp.verification

/**
 * The result a successful phone OTP re-verification posts, by flow: the user's own phone number
 * (RE_VERIFY_USER_PHONE_NUMBER) or the Dubai pharmacy check (VERIFY_OTP_DUBAI_FARACY).
 */
enum class OtpAction {
    PHONE_NUMBER_VERIFIED,
    DUBAI_FARACY_VERIFIED
}
