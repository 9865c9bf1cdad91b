/*
 * Sign-in state offered as two separate shared instances, ACTIVE and INACTIVE, without fields.
 */
package app.ui.signin;

public final class Toggle extends SignInState {

    public static final Toggle ACTIVE = new Toggle();
    public static final Toggle INACTIVE = new Toggle();

}
