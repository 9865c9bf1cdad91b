/*
 * Invoking this object sends its stored login request through the repository's auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest

class BelmeTraLoginCall(private val repository: UserRepository, private val request: BelmeTraLoginRequest) {
    suspend operator fun invoke() = repository.authApi.belmeTraLogin(request)
}
