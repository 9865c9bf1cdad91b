/*
 * Logs in through the remote source and stores the session only on success with a verified phone
 * number; the request result is returned unchanged.
 */
package app.auth2

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.api.RequestResult
import app.remote.RemoteDataSource
import session.SessionManager
import app.belmetra.NormalUser as RememberMeCallback
import app.util.ResponseUtils

/**
 * Standard username/password login.
 */
class LoginUseCase(
    private val remote: RemoteDataSource,
    private val sessionManager: SessionManager,
) {
    suspend operator fun invoke(
        request: LoginRequest,
        rememberMe: Boolean?,
    ): RequestResult<*> {
        val result = remote.login(request)
        if (ResponseUtils.isSuccess(result)) {
            // A missing body or payload leaves nothing to save, so the result falls through
            // unchanged.
            val body = result.data as GeneralResponseModel<*>?
            val loginResponse = body?.data as LoginResponse?
            // No session is saved while the phone number is unverified.
            if (loginResponse != null && !loginResponse.phoneVerified) return result
            // The request and the nullable remember-me flag travel with the response to the
            // session manager.
            if (loginResponse != null) sessionManager.saveSession(request, loginResponse, RememberMeCallback(rememberMe))
        }
        return result
    }
}
