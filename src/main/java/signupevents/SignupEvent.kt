package signupevents

/**
 * What the sign-up screen's view model posts as its result for the screen to act on.
 */
interface SignupEvent
