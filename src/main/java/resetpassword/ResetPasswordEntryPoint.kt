package resetpassword

/**
 * Entry point of the fragment component for ResetPasswordFragment; its Hilt_ base only checks that
 * the component is there. It declares no members: the screen takes its view model from the
 * view-model factory.
 */
interface ResetPasswordEntryPoint
