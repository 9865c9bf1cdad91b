/*
 * Stateless sign-in state, offered as a single shared INSTANCE.
 */
package app.ui.signin;

public final class Empty extends SignInState {

    public static final Empty INSTANCE = new Empty();

}
