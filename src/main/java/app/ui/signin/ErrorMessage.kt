/*
 * Login error event; not a data class, so equality is by identity.
 */
package app.ui.signin

import app.ui.signin.SignInState as LoginEvent

class ErrorMessage(val message: String) : LoginEvent()
