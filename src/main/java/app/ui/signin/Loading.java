/*
 * Stateless sign-in state, offered as one shared INSTANCE for reuse.
 */
package app.ui.signin;

public final class Loading extends SignInState {

    public static final Loading INSTANCE = new Loading();

}
