package network

import app.common2.SessionStore
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the image requests Glide sends with the signed-in user's access token, as a Bearer token;
 * with no session token the request goes out as it is.
 */
class CryptoInterceptor(private val dataRepository: Provider<SessionStore>) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = dataRepository.get().getAccessToken()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
