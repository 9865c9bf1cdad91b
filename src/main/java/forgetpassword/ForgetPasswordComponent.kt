package forgetpassword

/**
 * Hilt's injector of ForgetPasswordFragment, under the name Hilt_ForgetPasswordFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface ForgetPasswordComponent
