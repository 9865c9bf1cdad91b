package app.ui.signin;

/**
 * Base of the sign-in screen's one-off states and events (Start, Stop, Toggle, LoggedIn, support
 * number, errors...), posted wrapped in an Event and handled by SignInStateHandler.
 */
public abstract class SignInState {
}
