/*
 * Stateless sign-in state, reached through its shared INSTANCE constant.
 */
package app.ui.signin;

public final class Idle extends SignInState {

    public static final Idle INSTANCE = new Idle();

}
