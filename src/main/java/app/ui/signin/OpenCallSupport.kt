/*
 * Login event with the support number to call; equal numbers compare equal.
 */
package app.ui.signin

import app.ui.signin.SignInState as LoginEvent

data class OpenCallSupport(val supportNumber: String) : LoginEvent()
