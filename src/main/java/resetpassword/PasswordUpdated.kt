package resetpassword

/**
 * A forgotten password was reset: the "password updated" sheet is shown.
 */
object PasswordUpdated : ResetPasswordEvent
