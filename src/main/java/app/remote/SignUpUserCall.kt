/*
 * Invoking this sends the stored user to auth API sign-up, with authentication fields the
 * repository returns for SIGN_UP.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.CreateUser
import app.recaptcha.RecaptchaAction as AuthFlow

class SignUpUserCall(private val repository: UserRepository, private val user: CreateUser) {

    suspend operator fun invoke() =  repository.authApi.signUp(
        user,
        repository.getAuthenticationFields(AuthFlow.SIGN_UP)
    )
}
