package app.belmetra

/**
 * How the user of a new session signed in, as SessionManager.saveSession is told: NormalUser with
 * a user name and password (carrying whether biometric sign-in keeps them), or NoOpCallback for a
 * BelmeTra sign-in, which keeps no credentials.
 */
sealed class SessionUser
