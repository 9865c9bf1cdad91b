/*
 * Invoking this object sends its stored registration request through the repository's auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest

class BelmeTraRegisterCall(private val repository: UserRepository, private val request: BelmeTraRegisterUserRequest) {
    suspend operator fun invoke() = repository.authApi.belmeTraRegister(request)
}
