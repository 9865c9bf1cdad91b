package signupevents

/**
 * The register button was tapped with names, e-mail and terms filled in: the screen checks the
 * phone number and sends the sign-up.
 */
object ValidateSignupForm : SignupEvent
