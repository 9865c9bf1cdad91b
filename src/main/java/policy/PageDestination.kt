package policy

import signupevents.SignupEvent

/**
 * Where the register-BelmeTra screen sends the user, posted as its view model's result: a policy
 * page (WebPageDestination) or, once registered, sign-up completed (EmptySuccess).
 */
abstract class PageDestination : SignupEvent
