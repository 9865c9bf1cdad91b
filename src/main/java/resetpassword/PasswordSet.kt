package resetpassword

/**
 * The password of a new account was set (and the user signed in): on to sign-up completed.
 */
class PasswordSet : ResetPasswordEvent
