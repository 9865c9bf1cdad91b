package signup

/**
 * Hilt's injector of PrivacyPolicyFragment, under the name Hilt_PrivacyPolicyFragment casts the fragment component to
 * (di.ActivityComponent implements it). It declares no members: nothing is injected into it.
 */
interface PrivacyPolicyEntryPoint
