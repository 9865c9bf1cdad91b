package splash

/**
 * Where the splash sends the user once its start-up work is done, and the screen that opens for
 * it: a first start (no language chosen yet) opens the auth flow at its start, the language
 * screen; a chosen language without a session opens it at sign-in; a stored session opens home.
 */
enum class SplashAction(val destination: SplashDestination) {
    HOME(SplashDestination.OPEN_HOME),
    ADMIN(SplashDestination.OPEN_AUTH_DESTINATION),
    ONBOARDING(SplashDestination.OPEN_AUTH),
    LANGUAGE(SplashDestination.OPEN_AUTH_DESTINATION)
}
