/*
 * Stateless sign-in state, reached through its one shared INSTANCE.
 */
package app.ui.signin;

public final class Stop extends SignInState {

    public static final Stop INSTANCE = new Stop();

}
