/*
 * Stateless sign-in state, exposed as a single shared INSTANCE.
 */
package app.ui.signin;

public final class Start extends SignInState {

    public static final Start INSTANCE = new Start();

}
