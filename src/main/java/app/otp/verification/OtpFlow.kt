package app.otp.verification

/**
 * What a phone OTP inside the app is for; passed to the phone OTP screen by name as "OTP_FLOW".
 * PATIENT_ADD is the name the add-patient screen sends.
 */
enum class OtpFlow {
    RE_VERIFY_USER_PHONE_NUMBER,
    PATIENT_ADD,
    VERIFY_OTP_DUBAI_FARACY,
    REQUEST_FOR_ACCESS,
    CREATE_LINKED_ACCOUNT
}
