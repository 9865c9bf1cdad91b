package app.recaptcha

/**
 * Issues reCAPTCHA tokens for UserRepository's sign-up request. A null token means none could be
 * had, and the request then goes out without the "recaptcha-token" header.
 */
fun interface RecaptchaProvider {
    suspend fun getToken(action: RecaptchaAction): String?
}
