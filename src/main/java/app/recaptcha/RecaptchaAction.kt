package app.recaptcha

/**
 * The protected action a reCAPTCHA token is asked for; the server checks the token against it.
 */
enum class RecaptchaAction {
    SIGN_UP
}
