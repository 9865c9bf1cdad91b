package app.address.api

import ae.torvevik.dawak.model.model_classes.BelmeTraLoginResponse
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import ae.torvevik.dawak.model.schema.auth.ChangePasswordRequest
import ae.torvevik.dawak.model.schema.auth.ChangePasswordResponse
import ae.torvevik.dawak.model.schema.auth.CreateOTP
import ae.torvevik.dawak.model.schema.auth.CreateOtpResponse
import ae.torvevik.dawak.model.schema.auth.CreateUser
import ae.torvevik.dawak.model.schema.auth.CreateUserResponse
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.auth.LogoutResponse
import ae.torvevik.dawak.model.schema.auth.ResetPasswordRequest
import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest
import ae.torvevik.dawak.model.schema.auth.TutorialResponse
import ae.torvevik.dawak.model.schema.auth.VerifyOTP
import ae.torvevik.dawak.model.schema.auth.VerifyOtpWithToken
import ae.torvevik.dawak.model.schema.home.NotificationOnOffResponse
import ae.torvevik.dawak.model.schema.home.NotificationSettingOnOffRequest
import ae.torvevik.dawak.model.schema.home.PlayerIdUpdateRequest
import ae.torvevik.dawak.model.schema.home.PrivacyPolicyResponse
import ae.torvevik.dawak.model.schema.home.ProfileImageUploadResponse
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse

import okhttp3.MultipartBody

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * Account calls on the auth base URL (".../auth/api/"): sign-up, OTPs, passwords, sessions,
 * settings, uploads and the BelmeTra sign-in. Paths have no leading slash, like HomeApi's, and
 * each call returns a Response so a non-2xx status is read from errorBody() instead of throwing.
 */
interface AuthApi {

    /**
     * A user whose phone is not verified yet gets phoneVerified false and no tokens; the tokens
     * then come with the OTP verification.
     */
    @POST("auth/login")
    suspend fun login(@Body request: LoginRequest): Response<GeneralResponseModel<LoginResponse>>

    /**
     * headers carries the optional "recaptcha-token".
     */
    @POST("auth/sign-up")
    suspend fun signUp(
        @Body user: CreateUser,
        @HeaderMap headers: Map<String, String>
    ): Response<GeneralResponseModel<CreateUserResponse>>

    @POST("auth/create-otp")
    suspend fun createOtp(@Body request: CreateOTP): Response<GeneralResponseModel<CreateOtpResponse>>

    @POST("auth/verify-otp")
    suspend fun verifyOtp(@Body request: VerifyOTP): Response<GeneralResponseModel<VerifyOtpWithToken>>

    @POST("auth/set-password")
    suspend fun setPassword(@Body request: SetPasswordRequest): Response<GeneralResponseModel<Any>>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Response<GeneralResponseModel<Any>>

    /**
     * headers carries "azureuserid", the user's phone number.
     */
    @POST("auth/change-password")
    suspend fun changePassword(
        @Body request: ChangePasswordRequest,
        @HeaderMap headers: Map<String, String>
    ): Response<GeneralResponseModel<ChangePasswordResponse>>

    @GET("auth/logout/{userId}")
    suspend fun logout(@Path("userId") userId: String): Response<GeneralResponseModel<LogoutResponse>>

    @POST("user/update-player-id")
    suspend fun updatePlayerId(@Body request: PlayerIdUpdateRequest): Response<GeneralResponseModel<Any>>

    /**
     * Same endpoint as notificationSetting.
     */
    @POST("user/notification-setting")
    suspend fun updateSetting(
        @Body request: NotificationSettingOnOffRequest
    ): Response<GeneralResponseModel<NotificationOnOffResponse>>

    @POST("user/notification-setting")
    suspend fun notificationSetting(
        @Body request: NotificationSettingOnOffRequest
    ): Response<GeneralResponseModel<NotificationOnOffResponse>>

    /**
     * The part is named "profileImage"; the uploaded picture becomes the user's profile image.
     */
    @Multipart
    @POST("user/upload-profile-image")
    suspend fun uploadProfileImage(
        @Part image: MultipartBody.Part
    ): Response<GeneralResponseModel<ProfileImageUploadResponse>>

    /**
     * uploadFile, uploadAttachment and uploadPart send one file part to the same endpoint; the
     * reply carries the stored file's url.
     */
    @Multipart
    @POST("file/upload")
    suspend fun uploadFile(@Part file: MultipartBody.Part): Response<GeneralResponseModel<ProfileImageUploadResponse>>

    @Multipart
    @POST("file/upload")
    suspend fun uploadAttachment(@Part part: MultipartBody.Part): Response<GeneralResponseModel<ProfileImageUploadResponse>>

    @Multipart
    @POST("file/upload")
    suspend fun uploadPart(@Part part: MultipartBody.Part): Response<GeneralResponseModel<ProfileImageUploadResponse>>

    @POST("auth/belmetra-login")
    suspend fun belmeTraLogin(
        @Body request: BelmeTraLoginRequest
    ): Response<GeneralResponseModel<BelmeTraLoginResponse>>

    @POST("auth/belmetra-register")
    suspend fun belmeTraRegister(
        @Body request: BelmeTraRegisterUserRequest
    ): Response<GeneralResponseModel<BelmeTraLoginResponse>>

    /**
     * Links the BelmeTra identity to an account that signs in with its password.
     */
    @POST("auth/belmetra-link-user")
    suspend fun belmeTraExistingUser(
        @Body request: BelmeTraLoginExistingUserRequest
    ): Response<GeneralResponseModel<BelmeTraLoginResponse>>

    /**
     * Tells whether an account exists for a phone number or e-mail.
     */
    @GET("auth/check-user/{userName}")
    suspend fun lookupByString(
        @Path("userName") userName: String
    ): Response<GeneralResponseModel<CreateUserResponse.IsUserCreated>>

    @GET("auth/get-policies")
    suspend fun getPolicies(): Response<GeneralResponseModel<ArrayList<PrivacyPolicyResponse>>>

    @GET("auth/get-tutorials")
    suspend fun getTutorials(): Response<GeneralResponseModel<List<TutorialResponse>>>
}
