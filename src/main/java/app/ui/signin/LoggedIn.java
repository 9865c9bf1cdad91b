/*
 * Sign-in state holding the LoginResponse it was built with, fixed for the object's lifetime.
 */
package app.ui.signin;

import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse;

public final class LoggedIn extends SignInState {

    public final LoginResponse response;

    public LoggedIn(LoginResponse response) {
        this.response = response;
    }

}
