/*
 * Sign-in state carrying one boolean flag that is fixed at construction.
 */
package app.ui.signin;

public final class FlagState extends SignInState {

    public final boolean enabled;

    public FlagState(boolean enabled) {
        this.enabled = enabled;
    }

}
