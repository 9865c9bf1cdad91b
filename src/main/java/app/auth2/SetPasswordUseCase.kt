/*
 * Sets a password remotely and, on success, immediately logs in through LoginUseCase with the new
 * password and stored device id, passing the remember-me flag through.
 */
package app.auth2

import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest
import app.api.RequestResult
import com.google.android.gms.internal.measurement.g1_2 as PreferenceHolder
import android.content.SharedPreferences as PreferenceStore
import app.remote.RemoteDataSource
import app.util.ResponseUtils

/**
 * Sets the password, then logs in with the new password.
 */
class SetPasswordUseCase(
    private val remote: RemoteDataSource,
    private val loginUseCase: LoginUseCase,
    private val prefs: PreferenceHolder,
) {
    suspend operator fun invoke(
        request: SetPasswordRequest,
        rememberMe: Boolean?,
    ): RequestResult<*> {
        val result = remote.setPassword(request)
        if (ResponseUtils.isSuccess(result)) {
            val deviceId = (prefs.c as PreferenceStore).getString("DEVICE_ID", "")!!
            // The new password comes from confirmPassword.
            val loginRequest = LoginRequest(request.confirmPassword, request.userName, deviceId)
            // The login outcome is discarded; callers see only the set-password result, and
            // session saving is left to LoginUseCase.
            loginUseCase(loginRequest, rememberMe)
        }
        return result
    }
}
