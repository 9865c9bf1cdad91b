package app.remote

import ae.torvevik.dawak.model.model_classes.BelmeTraLoginResponse
import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginExistingUserRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraLoginRequest
import ae.torvevik.dawak.model.schema.auth.BelmeTraRegisterUserRequest
import ae.torvevik.dawak.model.schema.auth.LoginRequest
import ae.torvevik.dawak.model.schema.auth.SetPasswordRequest
import ae.torvevik.dawak.model.schema.room_db_tables.LoginResponse
import app.api.RequestResult

/**
 * The account calls the sign-in use cases make; UserRepository implements them over AuthApi. None
 * of them saves a session: that is left to the use case.
 */
interface RemoteDataSource {
    suspend fun login(request: LoginRequest): RequestResult<GeneralResponseModel<LoginResponse>>

    suspend fun setPassword(request: SetPasswordRequest): RequestResult<GeneralResponseModel<Any>>

    suspend fun belmeTraLogin(request: BelmeTraLoginRequest): RequestResult<GeneralResponseModel<BelmeTraLoginResponse>>

    /**
     * Links the BelmeTra identity to an account that already exists.
     */
    suspend fun belmeTraExistingUser(request: BelmeTraLoginExistingUserRequest): RequestResult<GeneralResponseModel<BelmeTraLoginResponse>>

    suspend fun belmeTraRegister(request: BelmeTraRegisterUserRequest): RequestResult<GeneralResponseModel<BelmeTraLoginResponse>>
}
