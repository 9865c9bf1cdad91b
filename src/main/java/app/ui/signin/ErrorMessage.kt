package app.ui.signin

/**
 * Login event carrying the response message when no support number came back.
 */
class ErrorMessage(val message: String) : LoginEvent()
