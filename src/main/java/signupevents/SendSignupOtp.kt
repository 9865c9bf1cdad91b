package signupevents

import app.signup.UserSignupData

/**
 * The account was created: the screen opens the OTP step for the entered details.
 */
class SendSignupOtp(val data: UserSignupData) : SignupEvent
