package app.otp.verification

/**
 * What a phone OTP inside the app is for; passed to the phone OTP screen by name as "OTP_FLOW".
 * PATIENT_ADD is the name the add-patient screen sends. The screen's binding picks the call by
 * ordinal: 0 verifies a new patient, 1 and 2 re-verify.
 */
enum class OtpFlow {
    PATIENT_ADD,
    RE_VERIFY_USER_PHONE_NUMBER,
    VERIFY_OTP_DUBAI_FARACY,
    REQUEST_FOR_ACCESS,
    CREATE_LINKED_ACCOUNT
}
