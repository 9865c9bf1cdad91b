package app.belmetra

/**
 * A session signed in through BelmeTra: no credentials are kept for biometric sign-in.
 */
object NoOpCallback : SessionUser()
