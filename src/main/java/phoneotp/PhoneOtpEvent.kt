package phoneotp

/**
 * What the phone OTP screen (verifying a patient's phone) asks its fragment to do, posted as the
 * view model's result and handled by CancelUiCreator case 1.
 */
interface PhoneOtpEvent
