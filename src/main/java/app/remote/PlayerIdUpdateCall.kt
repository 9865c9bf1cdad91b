/*
 * Stores two player ids and, when invoked, wraps them in one update request for the auth API.
 */
package app.remote

import ae.torvevik.dawak.model.schema.home.PlayerIdUpdateRequest

class PlayerIdUpdateCall(
    private val repository: UserRepository,
    private val playerId: String,
    private val playerIdSecondary: String
) {

    suspend operator fun invoke() =
        repository.authApi.updatePlayerId(PlayerIdUpdateRequest(playerId, playerIdSecondary))
}
