/*
 * Invoking this object sends its stored reset-password request through the repository's auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.ResetPasswordRequest

class ResetPasswordCall(private val repository: UserRepository, private val request: ResetPasswordRequest) {
    suspend operator fun invoke() = repository.authApi.resetPassword(request)
}
