/*
 * Rebuilds each outgoing request with fixed JSON headers and any stored access and refresh tokens,
 * then sends it down the chain.
 */
package app.http

import app.common2.TokenStore
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class AuthHeaderInterceptor(
    private val tokenStore: TokenStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = Headers.Builder()
        builder.add("Content-Type", "application/json")
        builder.add("Accept", "application/json")
        builder.add("Connection", "close")
        tokenStore.getToken()?.let {
            // A null token field still adds its header, with an empty value.
            builder.add("Authorization", it.accessToken ?: "")
            builder.add("refreshToken", it.refreshToken ?: "")
        }
        val request = (chain as RealInterceptorChain).request()
        val requestBuilder: Request.Builder = request.newBuilder()
        val headers: Headers = builder.build()
        // Replaces every header the request already had with only these.
        requestBuilder.headers(headers)
        var mRequest: Request = requestBuilder.build()
        return chain.proceed(mRequest)
    }
}
