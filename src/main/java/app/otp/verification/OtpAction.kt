package app.otp.verification

import phoneotp.PhoneOtpEvents

/**
 * The result a successful phone OTP re-verification posts, by flow: the user's own phone number
 * (RE_VERIFY_USER_PHONE_NUMBER) or the Dubai pharmacy check (VERIFY_OTP_DUBAI_FARACY); they are
 * the phone OTP screen's events of the same meaning.
 */
object OtpAction {
    @JvmField
    val PHONE_NUMBER_VERIFIED = PhoneOtpEvents.PATIENT_RE_VERIFIED

    @JvmField
    val DUBAI_FARACY_VERIFIED = PhoneOtpEvents.VERIFIED_FOR_DUBAI_FLOW
}
