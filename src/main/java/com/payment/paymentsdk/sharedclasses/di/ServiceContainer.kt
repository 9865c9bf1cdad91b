package com.payment.paymentsdk.sharedclasses.di

import com.payment.paymentsdk.helper.SdkSettings
import com.payment.paymentsdk.helper.retrofit.AuthInterceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds the gateway client. A new Retrofit is made on each call, so it always uses the base URL
 * and access token set for the payment that is starting.
 */
object ServiceContainer {

    fun retrofit(): Retrofit {
        val client = OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor())
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build()
        return Retrofit.Builder()
            .baseUrl(SdkSettings.baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
