package app.otp.verification

import phoneotp.PhoneOtpEvent

/**
 * Outcome of verifying an add-patient OTP: the patient is either linked already (LinkedPatient)
 * or new (NewPatient). The phone OTP screen's handler (CancelUiCreator case 1) takes it as one of
 * its events.
 */
abstract class OtpLinkResult : PhoneOtpEvent
