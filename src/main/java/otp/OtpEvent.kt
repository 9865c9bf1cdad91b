package otp

/**
 * What the OTP screen asks its fragment to do, posted as the view model's result and handled by
 * CancelUiCreator case 11.
 */
interface OtpEvent
