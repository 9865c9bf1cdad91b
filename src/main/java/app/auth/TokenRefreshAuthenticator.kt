/*
 * Acts as an OkHttp authenticator: on an authentication challenge it refreshes the access token
 * under a lock and retries the request with a new bearer header. authenticate builds a retry
 * request only when refreshToken returns true. refreshToken compares the token read before and
 * after taking the lock, so concurrent callers share one refresh. On success it saves a new Token
 * through TokenStore. On failure it clears the stored preferences, wipes user data in the
 * background and restarts at the splash screen.
 */
package app.auth

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.RefreshTokenResponse
import ae.torvevik.dawak.model.schema.auth.Token
import ae.torvevik.dawak.ui.splash.SplashActivity
import android.content.Context
import android.content.Intent
import app.common2.TokenStore
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import app.log.logInfo
import faq.FaqsHolder
import refresh.TokenRefreshRepo as AuthRepository
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import java.io.IOException

class TokenRefreshAuthenticator(
    private val authRepository: AuthRepository,
    private val context: Context,
    private val tokenManager: TokenStore,
    internal val database: FaqsHolder
) :
    Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        logInfo(
            "DawakAuthorization",
            "TokenRefreshAuthenticator authenticate called " + "url: " + request.url
        )
        val tok = refreshToken()
        if (!tok) {
            // Returning null tells OkHttp to give up and hand the unauthorized response back to
            // the caller.
            return null
        }
        val builder = request.headers.newBuilder()
        // set replaces any existing Authorization header rather than adding a second one. The
        // token is read after refreshToken, so it reflects whichever token was stored last.
        builder.set("Authorization", "Bearer " + tokenManager.getToken()?.accessToken)
        val newRequest = request.newBuilder().headers(builder.build()).build()
        return newRequest
    }

    fun refreshToken(): Boolean {
        logInfo("DawakAuthorization", "TokenRefreshAuthenticator doRefreshToken called")
        // Captured before locking. If another thread refreshes while this one waits, the token
        // inside the lock differs, and this call returns true without a second refresh.
        val newAccessToken = tokenManager.getToken()?.accessToken.orEmpty()
        synchronized(this) {
            // The token was already replaced while this call waited for the lock
            if (tokenManager.getToken()?.accessToken.orEmpty() != newAccessToken) {
                return true
            }
            var refreshTokenResponse: GeneralResponseModel<*>? = null
            try {
                // Blocking call on the authenticator's thread. An IOException or an unsuccessful
                // response leaves refreshTokenResponse null and leads to the logout path.
                val result = authRepository.refreshToken(tokenManager.getUserId().toString())
                    .execute()
                if (result?.isSuccessful == true) {
                    refreshTokenResponse = result.body()
                }
            } catch (e: IOException) {
                CrashReporter.getInstance().recordException(e)
            }

            if (refreshTokenResponse != null) {
                val refreshTokenModel = refreshTokenResponse.data as RefreshTokenResponse?
                if (refreshTokenModel != null) {
                    val str = refreshTokenModel.accessToken
                    // Only a non-empty access token counts as success. Missing type, expiry or
                    // refresh values are stored as empty strings.
                    if (!str.isNullOrEmpty()) {
                        val newAccessToken2 = refreshTokenModel.accessToken ?: ""
                        val tokenType2 = refreshTokenModel.tokenType ?: ""
                        val expiresIn2 = refreshTokenModel.expiresIn ?: ""
                        val refreshToken2 = refreshTokenModel.refreshToken ?: ""
                        tokenManager.saveToken(
                            Token(
                                newAccessToken2,
                                tokenType2,
                                expiresIn2,
                                refreshToken2
                            )
                        )
                        CrashReporter.getInstance().recordException(Exception("TokenRefreshAuthenticator token refreshed successfully"))
                        return true
                    }
                }
            }
            // Refresh failed: sign the user out and go back to the splash screen
            CrashReporter.getInstance().recordException(Exception("TokenRefreshAuthenticator empty token, doing logout"))
            with(tokenManager.newPrefs.edit()) {
                clear()
                apply()
            }
            // The database wipe runs asynchronously, so the splash screen may start before it
            // finishes.
            GlobalScope.launch(block = ClearUserDataLambda(this))
            val splashIntent = Intent(context, SplashActivity::class.java)
            // NEW_TASK is needed when starting an activity from a non-Activity context. CLEAR_TOP
            // drops any activities above an existing splash instance.
            splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            splashIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(splashIntent)
            return false
        }

    }
}
