/*
 * Stateless sign-in state, exposed through one reusable INSTANCE field.
 */
package app.ui.signin;

public final class Failed extends SignInState {

    public static final Failed INSTANCE = new Failed();

}
