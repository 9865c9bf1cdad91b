package splash

/**
 * Where the splash sends the user once its start-up work is done.
 */
enum class SplashAction {
    HOME,
    ADMIN,
    ONBOARDING,
    LANGUAGE
}
