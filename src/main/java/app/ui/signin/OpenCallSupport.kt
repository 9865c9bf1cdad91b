package app.ui.signin

/**
 * Login event carrying the non-empty support number that LoginFlowLauncher found.
 */
data class OpenCallSupport(val supportNumber: String) : LoginEvent()
