/*
 * Declares one token-refresh endpoint that returns a plain Retrofit Call, which does nothing until
 * execute or enqueue is run once.
 */
package app.address.api

import ae.torvevik.dawak.model.schema.GeneralResponseModel
import ae.torvevik.dawak.model.schema.auth.RefreshTokenResponse

import retrofit2.http.Path
import retrofit2.http.GET

import retrofit2.Call

interface AuthApi2 {


    @GET("auth/refresh-token/{userId}")
    fun refreshToken(@Path("userId") userId: String):  Call<GeneralResponseModel<RefreshTokenResponse>>
}
