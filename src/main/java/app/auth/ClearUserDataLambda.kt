/*
 * Coroutine block that casts the authenticator's held database to UserDataBase and calls its user
 * profile DAO's deleteAll.
 */
package app.auth

import ae.torvevik.dawak.model.room.UserDataBase
import kotlinx.coroutines.CoroutineScope

internal class ClearUserDataLambda(private val authenticator: TokenRefreshAuthenticator) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (authenticator.database.database as UserDataBase).getUserProfileDao().deleteAll()
    }
}
