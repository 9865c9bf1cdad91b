package interceptors

import app.common2.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs every request of the auth client with the stored access token as a Bearer token. Without a
 * stored token the request goes out unsigned, and a 401 then reaches TokenRefreshAuthenticator.
 */
class AuthInterceptor(private val tokenStore: TokenStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = tokenStore.getToken()?.accessToken
        if (accessToken.isNullOrEmpty()) {
            return chain.proceed(request)
        }
        // header() replaces an Authorization the caller set, so the stored token always wins.
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}
