/*
 * Rebuilds each outgoing request with an octet-stream Content-Type and an Authorization header
 * holding SdkSettings' current access token, then proceeds down the chain.
 */
package com.payment.paymentsdk.helper.retrofit

import com.payment.paymentsdk.helper.SdkSettings
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor : Interceptor {

    private var requestBuilder: Request.Builder? = null

    override fun intercept(chain: Interceptor.Chain): Response {
        // The shared builder field is written and read only inside this lock, so concurrent
        // requests cannot mix each other's headers.
        val request = synchronized(this) {
            this.requestBuilder = chain.request().newBuilder()
            this.requestBuilder!!.addHeader("Content-Type", "application/octet-stream")
            addAuthHeader()
            this.requestBuilder!!.build()
        }

        return chain.proceed(request)
    }

    private fun addAuthHeader() {
        if (this.requestBuilder != null) {
            requestBuilder?.addHeader("Authorization", SdkSettings.settings.accessToken)
        }
    }
}
