package app.auth2

import ae.torvevik.dawak.model.model_classes.BelmeTraLoginResponse
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import app.api.RequestResult
import app.remote.RemoteDataSource
import session.SessionManager
import app.belmetra.LinkWithExistingUser
import app.belmetra.Login
import app.belmetra.NoOpCallback
import app.belmetra.RegisterUser
import app.belmetra.BelmeTraResult
import app.util.ResponseUtils

/**
 * UAE PASS login — handles three flows based on [BelmeTraResult]:
 *  - Login
 *  - LinkWithExistingUser
 *  - RegisterUser
 * A session is saved only when the returned user is linked.
 */
class BelmeTraLoginUseCase(
    private val remote: RemoteDataSource,
    private val sessionManager: SessionManager,
) {
    suspend fun handleBelmeTraResult(belmeTraResult: BelmeTraResult): RequestResult<*> {
        // With no else branch, this when compiles only while these three cases cover every
        // BelmeTraResult. A new subtype needs a branch here.
        val result =
            when (belmeTraResult) {
                is Login -> remote.belmeTraLogin(belmeTraResult.data)
                is LinkWithExistingUser -> remote.belmeTraExistingUser(belmeTraResult.data)
                is RegisterUser -> remote.belmeTraRegister(belmeTraResult.data)
            }
        if (ResponseUtils.isSuccess(result)) {
            val response = result.data as GeneralResponseModel<*>?
            val belmeTraData = response?.data as BelmeTraLoginResponse?
            val userData = belmeTraData?.userData
            // Null or unlinked user data, from any flow, leaves no session saved.
            if (userData?.isLinked == true) {
                // There is no username/password request to store here, and NoOpCallback replaces
                // remember-me handling.
                sessionManager.saveSession(null, userData.toLoginResponse(), NoOpCallback)
            }
        }
        return result
    }
}
