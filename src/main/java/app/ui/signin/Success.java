package app.ui.signin;

/**
 * Stateless state, used through the shared INSTANCE: sign-in is complete and the home screen
 * opens.
 */
public final class Success extends SignInState {
    public static final Success INSTANCE = new Success();
}
