package app.http

import android.util.Base64
import app.auth.TokenRefreshAuthenticator
import app.common2.TokenStore
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.log.logInfo
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject

class TokenExpiryInterceptor(private val tokenStore:TokenStore, private val sessionHandler: TokenRefreshAuthenticator): Interceptor {

     /**
      * Interceptor to check if token is expired or not
      * If the token is expired or cannot be read, the session handler is asked to refresh it
      * */
    override fun intercept(chain: Interceptor.Chain): Response {
        tokenStore.getToken()?.let {
            it.accessToken?.let { token ->
                // Extract the expiration time from the token
                var isTokenExpired = true
                try {
                    // Decode the token
                    val parts = token.split(".")
                    require(parts.size == 3) { "Invalid JWT token" }
                    val payload = String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_WRAP))

                    // Parse the payload as JSON
                    val claims = JSONObject(payload)
                    val exp = claims.optLong("exp", -1)
                    require(exp != -1L) { "Token does not have an expiration field" }

                    // Compare the expiration time with the current time
                    val currentTime = System.currentTimeMillis() / 1000
                    // exp is in seconds, hence the division; equal counts as expired, so exp 1000
                    // at second 1000 refreshes.
                    isTokenExpired = currentTime >= exp
                } catch (e: Exception) {
                    CrashReporter.getInstance().recordException(e)
                }

                if (isTokenExpired) {
                    // Handle the case where the token has expired
                    logInfo("DawakAuthorization", "TokenExpiryInterceptor: The token is expired url: ${(chain as RealInterceptorChain).request().url}")
                    sessionHandler.refreshToken()
                }
            }
        }

        // The request goes on unchanged whether or not a refresh ran; with no stored token or
        // access token nothing is checked.
        return chain.proceed((chain as RealInterceptorChain).request())
    }
}
