package phoneotp

/**
 * OTP_SENT: a code went out, the message under the field says so. PATIENT_RE_VERIFIED: the
 * patient was verified again, the success screen follows. VERIFIED_FOR_DUBAI_FLOW: verified within
 * the Dubai pharmacy flow, the result goes back to the previous screen. NAVIGATE_BACK leaves.
 */
enum class PhoneOtpEvents : PhoneOtpEvent {
    OTP_SENT,
    PATIENT_RE_VERIFIED,
    VERIFIED_FOR_DUBAI_FLOW,
    NAVIGATE_BACK
}
