package app.remote

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.ChangePasswordRequest
import ae.torvevik.dawak.model.schema.auth.VerifyOTP
import ae.torvevik.dawak.model.schema.auth.VerifyOtpWithToken
import ae.torvevik.dawak.model.schema.home.NotificationOnOffResponse
import ae.torvevik.dawak.model.schema.home.NotificationSettingOnOffRequest
import ae.torvevik.dawak.model.schema.home.PlayerIdUpdateRequest
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import android.net.Uri
import app.address.api.AuthApi
import app.address.api.HomeApi
import app.common2.SessionStore
import app.crash.ErrorResponse
import app.db.dao.PreferencesStore
import app.deeplink.UserProfile
import app.network.NetworkUtils
import app.network.Resource
import app.network.Status
import app.recaptcha.RecaptchaAction
import app.storage.FaqsHolder
import app.ui2.LabelTranslator
import com.google.android.gms.internal.measurement.g1_2
import com.google.common.util.concurrent.q_2
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DawakRepository(
    private val authApi: AuthApi,
    private val networkUtils: NetworkUtils,
    private val appManager: SessionStore,
    private val pushClient: g1_2,
    private val dbCleaner: FaqsHolder,
    private val userDao: PreferencesStore,
    private val loginApi: HomeApi,
    private val recaptchaProvider: CancelUiCreator,
) : q_2(), AddressUiState {

    private suspend fun getRecaptchaHeaders(action: RecaptchaAction): LinkedHashMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        val token = recaptchaProvider.getToken(action)
        // With no token the map stays empty and the request goes out without the recaptcha header.
        token?.let { headers["recaptcha-token"] = it }

        return headers
    }

    fun getSelectedLanguage(): UserProfile? {
        return appManager.getSelectedLanguageCode()
            ?.let { language -> UserProfile.values().first { it.languageCode == language } }
    }

    suspend fun isNotificationOn(): Boolean? {
        val userId: String? = appManager.getUserId()
        if (userId?.isNotEmpty() == true) {
            return userDao.isNotificationOn(userId)
        }
        // With no stored user id this reports false rather than null; null can only come from the
        // stored setting.
        return false
    }

    suspend fun logout(): Resource<*> {
        val userId = appManager.getUserId() ?: ""
        // The local session and user data are cleared whatever the logout call returns, so a
        // failed server logout still signs the user out on this device.
        return s0({ authApi.logout(userId) }, networkUtils).also {
            appManager.clearAll()
            if (appManager.preferenceManager.preferences.getBoolean("IS_UAE_PASS_USER", false) == true) {
                pushClient.C("", "")
            }
            dbCleaner.clearUserData()
        }
    }

    suspend fun setLanguage(isEnglish: Boolean) {
        val languageValue = if (isEnglish) {
            "en"
        } else {
            "ar"
        }

        LabelTranslator.languageCode = languageValue
        appManager.setSelectedLanguageCode(languageValue)

        // FAQs are refetched only for a logged-in user, and the result is discarded.
        if (appManager.isUserLoggedIn()) {
            s0({ loginApi.getFAQs() }, networkUtils)
        }
    }

    suspend fun updateNotificationSetting(notificationSettingOnOffRequest: NotificationSettingOnOffRequest): Resource<*> {
        // toInt() throws NumberFormatException on a non-numeric stored id; with no id, 0 is sent
        // as the user id.
        val userId = appManager.getUserId()?.toInt()
        notificationSettingOnOffRequest.setUserId(userId ?: 0)
        val response = s0({ authApi.updateSetting(notificationSettingOnOffRequest) }, networkUtils)
        // The stored notification flag is only updated from the server's reply, and only on
        // success.
        if (response.status == Status.SUCCESS) {
            (response.data as GeneralResponseModel<*>?)
                ?.getData()
                ?.let { (it as NotificationOnOffResponse).isNotificationOn() }
                ?.let {
                    userDao.setNotification(it, userId.toString())
                }
        }
        return response
    }

    suspend fun updatePlayerId(): Resource<*> {
        val user = userDao.getUser()

        // Throws when there is no stored user or no player id; no request is sent in either case.
        user?.getId()?.let { userId ->
            val playerId = appManager.getPlayerId() ?: throw Exception("PlayerId is null")
            return s0({ authApi.updatePlayerId(PlayerIdUpdateRequest(playerId, userId)) }, networkUtils)
        } ?: throw Exception("User Id is null")
    }

    suspend fun uploadProfileImage(uri: Uri): Resource<*> {
        val file = File(uri.path ?: "")
        val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        val imageBody = MultipartBody.Part.createFormData("profileImage", file.name, requestBody)
        return s0({ authApi.uploadProfileImage(imageBody) }, networkUtils)
    }

    suspend fun uploadFile(uri: Uri): Resource<*> {
        val file = File(uri.path ?: "")
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imageBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return s0({ authApi.uploadFile(imageBody) }, networkUtils)
    }

    suspend fun verifyOtp(verifyOTP: VerifyOTP, data: LoginResponse?): Resource<*> {
        val response = s0({ authApi.verifyOtp(verifyOTP) }, networkUtils)
        if (response.status == Status.SUCCESS && data != null) {
            // A success without a token returns early, so nothing about the session is stored.
            val tokenDetails = (response.data as GeneralResponseModel<*>?)
                ?.getData()
                ?.let { it as VerifyOtpWithToken }
                ?.getToken() ?: return response
            data.setRefreshToken(tokenDetails.getRefreshToken().toString())
            data.setAccessToken(tokenDetails.getAccessToken().toString())

            val playerId = appManager.getPlayerId()
            // Failures while storing the session are reported, not rethrown
            try {
                appManager.setBelmeTra(false)
                appManager.saveUserInfo(data)
                // A failed database insert is only recorded, so the player id update and FAQ fetch
                // still run.
                try {
                    userDao.insert(data)
                } catch (ex: Exception) {
                    ErrorResponse.getInstance().recordException(ex)
                }

                if (playerId != null) {
                    // Called outside s0, so a failure here is caught by the outer handler and
                    // skips the FAQ fetch.
                    authApi.updatePlayerId(PlayerIdUpdateRequest(playerId, data.getId()))
                }

                if (appManager.isUserLoggedIn()) {
                    s0({ loginApi.getFAQs() }, networkUtils)
                }
            } catch (ex: Exception) {
                ErrorResponse.getInstance().recordException(ex)
            }
        }
        return response
    }

    suspend fun changePassword(changePasswordRequest: ChangePasswordRequest): Resource<*> {
        val headers = hashMapOf<String, String>()
        // The header is left out when there is no stored user or phone number.
        userDao.getUser()?.getPhoneNumber()?.let { headers["azureuserid"] = it }
        return s0({ authApi.changePassword(changePasswordRequest, headers) }, networkUtils)
    }
}
