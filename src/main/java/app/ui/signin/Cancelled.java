/*
 * Stateless sign-in state, offered as one shared INSTANCE for reuse.
 */
package app.ui.signin;

public final class Cancelled extends SignInState {

    public static final Cancelled INSTANCE = new Cancelled();

}
