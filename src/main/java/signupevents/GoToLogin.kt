package signupevents

/**
 * The "already have an account? Login" text was tapped: the screen opens sign-in.
 */
object GoToLogin : SignupEvent
