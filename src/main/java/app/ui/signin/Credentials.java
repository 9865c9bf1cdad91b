/*
 * Sign-in state that carries a fixed key and value pair of strings.
 */
package app.ui.signin;

public final class Credentials extends SignInState {

    public final String key;
    public final String value;

    public Credentials(String key, String value) {
        this.key = key;
        this.value = value;
    }

}
