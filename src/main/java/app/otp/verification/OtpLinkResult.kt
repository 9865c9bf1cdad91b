package app.otp.verification

/**
 * Outcome of verifying an add-patient OTP: the patient is either linked already (LinkedPatient)
 * or new (NewPatient).
 */
abstract class OtpLinkResult
