package app.remote

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.model_classes.BelmeTraLoginResponse
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import ae.torvevik.dawak.model.schema.auth.ChangePasswordRequest
import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.model.schema.auth.CreateOtpResponse
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest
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
import com.google.firebase.crashlytics.FirebaseCrashlytics as ErrorResponse
import app.db.dao.PreferencesStore
import app.deeplink.UserProfile
import network.NetworkUtils
import app.api.RequestResult as Resource
import app.api.ResultStatus as Status
import app.recaptcha.RecaptchaAction
import faq.FaqsHolder
import app.ui2.LabelTranslator
import com.google.android.gms.internal.measurement.g1_2
import com.google.common.util.concurrent.BaseRepository
import app.recaptcha.RecaptchaProvider
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The user's account: sign-in, sign-up, OTPs, passwords, language, notification setting, uploads
 * and sign-out, over AuthApi (and the patient API for the language and FAQs). It keeps the session
 * in SessionStore and the signed-in user in the Room store. The *Call classes beside it reach into
 * its fields for one request each.
 */
class UserRepository(
    val authApi: AuthApi,
    val networkUtils: NetworkUtils,
    val appManager: SessionStore,
    private val pushClient: g1_2,
    private val dbCleaner: FaqsHolder,
    val userDao: PreferencesStore,
    val loginApi: HomeApi,
    private val recaptchaProvider: RecaptchaProvider,
) : BaseRepository(), RemoteDataSource {

    suspend fun getAuthenticationFields(action: RecaptchaAction): LinkedHashMap<String, String> {
        val headers = LinkedHashMap<String, String>()
        val token = recaptchaProvider.getToken(action)
        // With no token the map stays empty and the request goes out without the recaptcha header.
        token?.let { headers["recaptcha-token"] = it }

        return headers
    }

    /**
     * The signed-in user's profile as kept on this device (name, contact, picture), or null when
     * none is stored.
     */
    suspend fun getProfile(): LoginResponse? = userDao.getUser()

    fun getSelectedLanguage(): UserProfile? {
        return appManager.getSelectedLanguageCode()
            ?.let { language -> UserProfile.values().first { it.languageCode == language } }
    }

    /**
     * Whether this device's account is marked as an administrator's in the session store (the
     * splash then opens sign-in). Nothing the server returns carries that mark, so it stays false
     * until something stores it.
     */
    val isAdmin: Boolean
        get() = appManager.preferenceManager.commonPrefs.getBoolean("IS_ADMIN", false)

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
        return safeApiCall({ authApi.logout(userId) }, networkUtils).also {
            appManager.clearAll()
            if (appManager.preferenceManager.commonPrefs.getBoolean("IS_UAE_PASS_USER", false) == true) {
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

        LabelTranslator.language = languageValue
        appManager.setSelectedLanguageCode(languageValue)

        // FAQs are refetched only for a logged-in user, and the result is discarded.
        if (appManager.isUserLoggedIn()) {
            // The server keeps the user's default language too; the result is discarded.
            safeApiCall({ SetLanguageCall(this)() }, networkUtils)
            safeApiCall({ loginApi.getFaqs() }, networkUtils)
        }
    }

    suspend fun updateNotificationSetting(notificationSettingOnOffRequest: NotificationSettingOnOffRequest): Resource<GeneralResponseModel<NotificationOnOffResponse>> {
        // toInt() throws NumberFormatException on a non-numeric stored id; with no id, 0 is sent
        // as the user id.
        val userId = appManager.getUserId()?.toInt()
        notificationSettingOnOffRequest.userId = userId ?: 0
        val response = safeApiCall({ authApi.updateSetting(notificationSettingOnOffRequest) }, networkUtils)
        // The stored notification flag is only updated from the server's reply, and only on
        // success.
        if (response.status == Status.SUCCESS) {
            (response.data as GeneralResponseModel<*>?)
                ?.data
                ?.let { (it as NotificationOnOffResponse).isNotificationOn }
                ?.let {
                    userDao.setNotification(it, userId.toString())
                }
        }
        return response
    }

    suspend fun updatePlayerId(): Resource<*> {
        val user = userDao.getUser()

        // Throws when there is no stored user or no player id; no request is sent in either case.
        user?.id?.let { userId ->
            val playerId = appManager.getPlayerId() ?: throw Exception("PlayerId is null")
            return safeApiCall({ authApi.updatePlayerId(PlayerIdUpdateRequest(playerId, userId)) }, networkUtils)
        } ?: throw Exception("User Id is null")
    }

    suspend fun uploadProfileImage(uri: Uri): Resource<*> {
        val file = File(uri.path ?: "")
        val requestBody = file.asRequestBody("image/png".toMediaTypeOrNull())
        val imageBody = MultipartBody.Part.createFormData("profileImage", file.name, requestBody)
        return safeApiCall({ authApi.uploadProfileImage(imageBody) }, networkUtils)
    }

    suspend fun uploadFile(uri: Uri): Resource<*> {
        val file = File(uri.path ?: "")
        val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val imageBody = MultipartBody.Part.createFormData("file", file.name, requestBody)
        return safeApiCall({ authApi.uploadFile(imageBody) }, networkUtils)
    }

    suspend fun verifyOtp(verifyOTP: VerifyOTP, data: LoginResponse?): Resource<GeneralResponseModel<VerifyOtpWithToken>> {
        val response = safeApiCall({ authApi.verifyOtp(verifyOTP) }, networkUtils)
        if (response.status == Status.SUCCESS && data != null) {
            // A success without a token returns early, so nothing about the session is stored.
            val tokenDetails = (response.data as GeneralResponseModel<*>?)
                ?.data
                ?.let { it as VerifyOtpWithToken }
                ?.token ?: return response
            data.refreshToken = tokenDetails.refreshToken.toString()
            data.accessToken = tokenDetails.accessToken.toString()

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
                    // Called outside safeApiCall, so a failure here is caught by the outer handler and
                    // skips the FAQ fetch.
                    authApi.updatePlayerId(PlayerIdUpdateRequest(playerId, data.id))
                }

                if (appManager.isUserLoggedIn()) {
                    safeApiCall({ loginApi.getFaqs() }, networkUtils)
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
        userDao.getUser()?.phoneNumber?.let { headers["azureuserid"] = it }
        return safeApiCall({ authApi.changePassword(changePasswordRequest, headers) }, networkUtils)
    }

    /**
     * Signs in with the user name and password. Saving the session is left to LoginUseCase.
     */
    override suspend fun login(request: LoginRequest): Resource<GeneralResponseModel<LoginResponse>> =
        safeApiCall({ authApi.login(request) }, networkUtils)

    override suspend fun setPassword(request: SetPasswordRequest): Resource<GeneralResponseModel<Any>> =
        safeApiCall({ SetPasswordCall(this, request)() }, networkUtils)

    override suspend fun belmeTraLogin(request: BelmeTraLoginRequest): Resource<GeneralResponseModel<BelmeTraLoginResponse>> =
        safeApiCall({ BelmeTraLoginCall(this, request)() }, networkUtils)

    override suspend fun belmeTraExistingUser(request: BelmeTraLoginExistingUserRequest): Resource<GeneralResponseModel<BelmeTraLoginResponse>> =
        safeApiCall({ authApi.belmeTraExistingUser(request) }, networkUtils)

    override suspend fun belmeTraRegister(request: BelmeTraRegisterUserRequest): Resource<GeneralResponseModel<BelmeTraLoginResponse>> =
        safeApiCall({ BelmeTraRegisterCall(this, request)() }, networkUtils)

    /**
     * Asks the server to send an OTP to the phone number or e-mail in the request; the reply tells
     * how long the OTP stays valid.
     */
    suspend fun createOtp(request: CreateOTP): Resource<GeneralResponseModel<CreateOtpResponse>> =
        safeApiCall({ authApi.createOtp(request) }, networkUtils)

    // The OTP screen's name for createOtp, used for the first request and for resending.
    suspend fun requestOtp(request: CreateOTP): Resource<GeneralResponseModel<CreateOtpResponse>> =
        createOtp(request)
}
