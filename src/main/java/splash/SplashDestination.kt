package splash

/**
 * What the splash screen opens: the auth flow at its start or at sign-in, home, or the update
 * prompt.
 */
enum class SplashDestination {
    OPEN_AUTH,
    OPEN_AUTH_DESTINATION,
    OPEN_HOME,
    UPDATE_REQUIRED
}
