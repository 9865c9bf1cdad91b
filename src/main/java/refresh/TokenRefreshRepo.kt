package refresh

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.RefreshTokenResponse
import app.address.api.AuthApi2
import network.NetworkUtils
import retrofit2.Call

/**
 * Token refresh for TokenRefreshAuthenticator. The call goes through AuthApi2 on the token client,
 * which has no refresh authenticator of its own, so a refresh never triggers another refresh.
 */
class TokenRefreshRepo(val authApi: AuthApi2, val networkUtils: NetworkUtils) {

    /**
     * The refresh call for userId, not yet sent; the authenticator runs it with execute() on
     * OkHttp's thread.
     */
    fun refreshToken(userId: String): Call<GeneralResponseModel<RefreshTokenResponse>> =
        authApi.refreshToken(userId)
}
