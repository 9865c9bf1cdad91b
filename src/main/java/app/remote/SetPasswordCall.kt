/*
 * Invoking this object sends its stored set-password request through the repository's auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest

class SetPasswordCall(private val repository: UserRepository, private val request: SetPasswordRequest) {
    suspend operator fun invoke() = repository.authApi.setPassword(request)
}
