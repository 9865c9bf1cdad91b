package actions

import signupevents.SignupEvent

/**
 * The sign-up form's terms text was tapped; its policy links open the pages themselves.
 */
object OpenTermsAction : SignupEvent
