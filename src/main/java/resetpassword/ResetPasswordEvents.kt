package resetpassword

/**
 * DONE: the "password updated" sheet was closed; the screen goes back to sign-in, or to the
 * profile in the change-password flow.
 */
enum class ResetPasswordEvents : ResetPasswordEvent {
    DONE
}
