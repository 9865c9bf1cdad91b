package user

import android.content.Context
import app.recaptcha.RecaptchaAction
import app.recaptcha.RecaptchaProvider

/**
 * The reCAPTCHA token source UserRepository is built with, from the application context. No
 * reCAPTCHA client is in the build, so it has no token to give: the sign-up request goes out
 * without the "recaptcha-token" header.
 */
class LocalStorage(val context: Context) : RecaptchaProvider {
    override suspend fun getToken(action: RecaptchaAction): String? = null
}
